/*
 * Value holder for a jwt string with optional status and message.
 */
package com.renletix.obnetec.api.authtoken.model

data class AuthRaw (
  val status: String?,
  val jwt: String,
  val message: String?
)
