/*
 * Gson request body that carries a read flag together with the member id and its code, under
 * snake_case JSON keys.
 */
package com.renletix.maccabipregnancy.keptclasses.api.isread.model

import com.google.gson.annotations.SerializedName

data class IsReadBodyObject(@SerializedName("is_read") private val is_read: Boolean,
                            @SerializedName("member_id_code") private val memberIdCode: Int,
                            @SerializedName("member_id") private val memberId: String)
