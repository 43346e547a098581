/*
 * Maps one city entry from the JSON, read by Gson from city_id and name.
 */
package com.renletix.maccabipregnancy.database.model

import com.google.gson.annotations.SerializedName

data class CityData(
    @SerializedName("city_id")
    val id: Int,
    @SerializedName("name")
    val name: String
)
