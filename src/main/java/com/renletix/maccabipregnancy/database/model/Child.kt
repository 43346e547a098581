/*
 * Describes one child entry of the content tree, which Gson fills from the JSON keys meta, id,
 * content and child.
 */
package com.renletix.maccabipregnancy.database.model

import com.google.gson.annotations.SerializedName
import com.renletix.maccabipregnancy.database.Content

data class Child(
    @SerializedName("meta")
    val meta: Meta,
    @SerializedName("id")
    val id: Int,
    @SerializedName("content")
    val content: List<Content>,
    @SerializedName("child")
    val children: List<String>
)
