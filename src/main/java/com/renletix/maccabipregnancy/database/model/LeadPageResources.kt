package com.renletix.maccabipregnancy.database.model

import com.google.gson.annotations.SerializedName

/**
 * One lead-page text resource: the screens look a text up by its key and show its value.
 */
data class LeadPageResources(
    @SerializedName("key")
    val key: String,
    @SerializedName("value")
    val value: String?
)
