/*
 * An Exception subclass with a required message and nothing else.
 */
package com.renletix.obnetec.ui.navigation.exceptions

class MaintenanceException(message: String) : Exception(message)
