/*
 * Describes an entry's weeks, trimester, display text, links, image, colors and sort key as Gson
 * reads them from JSON.
 */
package com.renletix.maccabipregnancy.database

import com.google.gson.annotations.SerializedName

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
