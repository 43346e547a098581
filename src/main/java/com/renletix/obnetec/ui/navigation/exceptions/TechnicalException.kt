/*
 * An Exception whose message is optional; without an argument it is null.
 */
package com.renletix.obnetec.ui.navigation.exceptions

class TechnicalException(message: String? = null) : Exception(message)
