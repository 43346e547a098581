/*
 * One entry nested under PregnancyAppDomainData, read by Gson; its "child" key yields plain
 * strings, not Child objects.
 */
package com.renletix.maccabipregnancy.database

import com.google.gson.annotations.SerializedName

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
