/*
 * Forgot-password request body, with fields sent under snake_case keys such as is_kosher and
 * session_id.
 */
package com.renletix.obnetec.api.model.user

import com.google.gson.annotations.SerializedName

data class ForgotPasswordBody(
    @SerializedName("birthdate")
    val birthdate: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("is_kosher")
    val isKosherApplication: Boolean,
    @SerializedName("session_id")
    val sessionId: String?
)
