/*
 * An Exception subclass that carries only a required, non-null message.
 */
package com.renletix.obnetec.ui.navigation.exceptions

class ForceUpdateException(message: String) : Exception(message)
