/*
 * Result of a password operation: success flag, request id, reason text and numeric status, from
 * snake_case keys.
 */
package com.renletix.obnetec.api.model.user

import com.google.gson.annotations.SerializedName

data class PasswordManipulationResponseRaw(
    @SerializedName("success")
    val isSuccess: Boolean,
    @SerializedName("request_id")
    val requestId: Int,
    @SerializedName("reason")
    val reason: String,
    @SerializedName("status")
    val status: Int
)
