package com.renletix.maccabipregnancy.keptclasses.api

import com.google.gson.annotations.SerializedName

/**
 * Data class represents Patient details
 */
data class PregnancyAppPatientDetails(
    @SerializedName("membership_status") val membership_status:Int?,
    @SerializedName("user_login_status") val user_login_status:Int?,
    @SerializedName("age") val age:PregnancyAppAge?
)
