/*
 * Gson-mapped list entry with an index and optional main and sub text.
 */
package com.renletix.maccabipregnancy.ui.mylists.model

import com.google.gson.annotations.SerializedName

data class Content(
    @SerializedName("index")
    val index: Int,
    @SerializedName("text")
    val text: String?,
    @SerializedName("sub_text")
    val sub_text: String?
)
