/*
 * Holds the descriptive fields of a Child entry, which Gson reads from JSON keys that differ from
 * the property names, such as trimester_index, link_url and article_summery.
 */
package com.renletix.maccabipregnancy.database.model

import com.google.gson.annotations.SerializedName
import com.renletix.maccabipregnancy.database.Weeks

/**
 * Gson sets these fields by reflection, so a key missing from the JSON leaves its field null even
 * though every type here is non-null.
 */
data class Meta(
    @SerializedName("weeks")
    val weeks: List<Weeks>,
    @SerializedName("trimester")
    val trimester: Int,
    @SerializedName("trimester_index")
    val trimester_Index: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("subtitle")
    val subtitle: String,
    @SerializedName("icon")
    val icon: String,
    @SerializedName("link_text")
    val linkText: String,
    @SerializedName("link_url")
    val linkUrl: String,
    @SerializedName("article_date")
    val articleDate: String,
    @SerializedName("article_summery")
    val articleSummery: String,
    @SerializedName("image")
    val image: String,
    @SerializedName("topic")
    val topic: String,
    @SerializedName("sort")
    val sort: String,
    @SerializedName("colors")
    val colors: List<String>,
    @SerializedName("nested")
    val nested: List<String>
)
