/*
 * Plain value holder for an id, password and type, compared by value.
 */
package com.renletix.obnetec.api.authtoken.model

data class AuthBody (
  val id: String,
  val password: String,
  val type: String
)
