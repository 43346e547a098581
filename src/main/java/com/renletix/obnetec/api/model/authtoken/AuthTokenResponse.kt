/*
 * Holds an auth token and an optional server time, read by Gson from camelCase JSON keys.
 */
package com.renletix.obnetec.api.model.authtoken

import com.google.gson.annotations.SerializedName
import java.util.Date

data class AuthTokenResponse(@SerializedName("authToken") public val authToken: String, @SerializedName("serverTime") public val serverTime: Date?)
