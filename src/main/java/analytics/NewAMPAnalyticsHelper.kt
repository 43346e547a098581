package analytics

/**
 * Injected into the home fragment; nothing is called on it.
 */
class NewAMPAnalyticsHelper
