/*
 * Gson-mapped list screen with a nullable name and nullable Tabs list.
 */
package com.renletix.maccabipregnancy.ui.mylists.model

import com.google.gson.annotations.SerializedName

data class MyListsData(
    @SerializedName("name")
    val name: String?,
    @SerializedName("tabs")
    val tabs: List<Tabs>?
)
