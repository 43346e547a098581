/*
 * Raw remarks for one member plus a return code, read from snake_case JSON keys.
 */
package com.renletix.obnetec.api.model.user

import com.google.gson.annotations.SerializedName

data class MemberRemarksRaw
(
    @SerializedName("member_id_code")
    val memberIdCode: Int,
    @SerializedName("member_id")
    val memberId: String,
    @SerializedName("return_code")
    val returnCode: Int,
    @SerializedName("remarks")
    val remarksRaw: List<RemarkRaw>?
)
