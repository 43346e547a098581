/*
 * Gson-mapped response with status, message and code; the message is exposed as v.
 */
package com.renletix.maccabipregnancy.keptclasses.api.isread.model

import com.google.gson.annotations.SerializedName

data class IsReadRO(@SerializedName("status") val status: Boolean,
                    @SerializedName("message") val v: String,
                    @SerializedName("code") val code: Int)
