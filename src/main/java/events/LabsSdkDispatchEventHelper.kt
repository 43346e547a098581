package events

/**
 * The labs SDK's event helper, handed to the container fragment by MainModule.
 */
class LabsSdkDispatchEventHelper
