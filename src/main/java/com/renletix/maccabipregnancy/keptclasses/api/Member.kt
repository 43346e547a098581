/*
 * Gson-mapped member identity made of a string id plus an integer id code.
 */
package com.renletix.maccabipregnancy.keptclasses.api

import com.google.gson.annotations.SerializedName

data class Member(
    @SerializedName("member_id") val memberId:String,
    @SerializedName("member_id_code") val memberIdCode:Int
)
