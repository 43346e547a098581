/*
 * Top-level record Gson parses from JSON: an id, its content list, and Child entries under
 * "children".
 */
package com.renletix.maccabipregnancy.database

import com.google.gson.annotations.SerializedName

data class PregnancyAppDomainData(
    @SerializedName("id")
    val iD: Int,
    @SerializedName("content")
    val content: List<Content>,
    @SerializedName("children")
    val children: List<Child>
)
