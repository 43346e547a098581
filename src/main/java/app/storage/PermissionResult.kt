package app.storage

/**
 * Represents the result of a permission request.
 *
 * @param permission The name of the permission that was requested.
 */
class PermissionResult(
    permission: String,
    val granted: Boolean,
    val showRationale: Boolean
)
