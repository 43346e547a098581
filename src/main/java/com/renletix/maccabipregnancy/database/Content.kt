/*
 * Gson-mapped content entry whose properties are filled from the JSON keys named in
 * SerializedName. Here children holds further Content entries, so one object can carry a nested
 * tree; the nullable fields may be null.
 */
package com.renletix.maccabipregnancy.database

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
/**
 * Represents LP Content Data object.
 */
data class Content(
    @SerializedName("index")
    val index: Int,
    @SerializedName("text")
    val text: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("path_url")
    val pathUrl: String?,
    @SerializedName("source")
    val source: String?,
    @SerializedName("date")
    val articleDate: String?,
    @SerializedName("top_text")
    val topText: String?,
    @SerializedName("bottom_text")
    val bottomText: String?,
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("children")
    val children: List<Content>?
)
