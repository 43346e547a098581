package com.renletix.obnetec.ui.navigation.exceptions.ui

import app.storage.PermissionType

/**
 * Raised when the user refuses a permission and no rationale is to be shown.
 */
class PermissionRejectedException(val permissionType: PermissionType) : Exception(permissionType.name)
