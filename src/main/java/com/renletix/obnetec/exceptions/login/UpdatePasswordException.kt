package com.renletix.obnetec.exceptions.login

/**
 * Reported when a strong login is refused; the message says why.
 */
class UpdatePasswordException(message: String) : Exception(message)
