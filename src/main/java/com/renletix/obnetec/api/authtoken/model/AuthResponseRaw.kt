/*
 * Value holder for a status, method, destination and nested Payload; only status and method may be
 * null.
 */
package com.renletix.obnetec.api.authtoken.model

data class AuthResponseRaw (
  val status: String?,
  val method: String?,
  val payload: Payload,
  val destination: String
)
