package app.configuration

/**
 * The app's state after the remote configuration is read. ErrorManagerImpl switches on the
 * ordinal: 0 maintenance, 1 force update, 2 normal.
 */
enum class AppStatus {
    FORCE_MAINTENANCE,
    FORCE_UPDATE,
    NORMAL
}
