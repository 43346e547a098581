/*
 * Gson-mapped age split into years, months, weeks and days, each of which is null when absent.
 */
package com.renletix.maccabipregnancy.keptclasses.api

import com.google.gson.annotations.SerializedName

data class PregnancyAppAge(
    @SerializedName("years") val years:Int?,
    @SerializedName("months") val months:Int?,
    @SerializedName("weeks") val weeks:Int?,
    @SerializedName("days") val days:Int?
)
