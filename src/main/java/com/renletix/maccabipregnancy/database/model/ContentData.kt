/*
 * Holds one top-level content node, made of its id, its content items and the Child entries nested
 * under "children".
 */
package com.renletix.maccabipregnancy.database.model

import com.google.gson.annotations.SerializedName
import com.renletix.maccabipregnancy.database.Content

data class ContentData(
    @SerializedName("id")
    val iD: Int,
    @SerializedName("content")
    val content: List<Content>,
    @SerializedName("children")
    val children: List<Child>
)
