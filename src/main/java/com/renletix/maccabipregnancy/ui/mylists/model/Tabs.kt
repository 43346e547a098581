/*
 * Gson fills these nullable fields from a tab's JSON keys, leaving absent keys null.
 */
package com.renletix.maccabipregnancy.ui.mylists.model

import com.google.gson.annotations.SerializedName

data class Tabs(
    @SerializedName("name")
    val name: String?,
    @SerializedName("tab_index")
    val tab_index: Int?,
    @SerializedName("content")
    val content: List<Content>?
)
