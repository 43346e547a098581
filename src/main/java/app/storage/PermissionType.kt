package app.storage

enum class PermissionType {
    CAMERA_PERMISSION_REJECTED
}
