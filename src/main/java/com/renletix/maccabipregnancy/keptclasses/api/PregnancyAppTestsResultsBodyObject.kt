/*
 * Gson model that pairs member and category lists with an optional from_execute_date. Only the
 * date may be null.
 */
package com.renletix.maccabipregnancy.keptclasses.api

import com.google.gson.annotations.SerializedName

data class PregnancyAppTestsResultsBodyObject(
    @SerializedName("members")
    val members: List<Member>,
    @SerializedName("categories")
    val categories: List<Category>,
    @SerializedName("from_execute_date")
    val fromExecuteDate: String?
)
