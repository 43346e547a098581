/*
 * Gson maps the JSON keys SAMLResponse and RelayState onto these two string fields.
 */
package com.renletix.obnetec.api.authtoken.model

import com.google.gson.annotations.SerializedName

data class Payload (
  @SerializedName("SAMLResponse")
  val samlResponse: String,

  @SerializedName("RelayState")
  val relayState: String
)
