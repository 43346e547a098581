/*
 * Gson maps the JSON keys infosec_relative and relative onto these two string fields.
 */
package com.renletix.obnetec.api.authtoken.model

import com.google.gson.annotations.SerializedName

data class FollowUpRaw (
  @SerializedName("infosec_relative")
  val infosecRelative: String,

  @SerializedName("relative")
  val relative: String
)
