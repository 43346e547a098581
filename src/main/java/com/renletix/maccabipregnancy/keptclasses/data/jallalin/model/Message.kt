/*
 * Gson model of one entry in the archive response's messages list: code, text and type.
 */
package com.renletix.maccabipregnancy.keptclasses.data.jallalin.model

import com.google.gson.annotations.SerializedName

data class Message(
        @SerializedName("code")
        val code: String,
        @SerializedName("message")
        val message: String,
        @SerializedName("type")
        val type: String
)
