package app.files

/**
 * Storage handed to ContractionTimerController next to its ContractionTimerSource; the controller
 * calls none of its members yet.
 */
class TimerStorage
