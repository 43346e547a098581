/*
 * Root of the parsed data, holding the content tree, the city list and the text resources, each
 * under its own JSON key.
 */
package com.renletix.maccabipregnancy.database.model

import com.google.gson.annotations.SerializedName

data class PregnancyAppDomainData(
    @SerializedName("content")
    val content: List<ContentData>,
    @SerializedName("cities")
    val cities: List<CityData>,
    @SerializedName("text_resources")
    val textResources: List<LeadPageResources>
)
