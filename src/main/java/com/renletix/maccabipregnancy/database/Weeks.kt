/*
 * Gson-mapped week number and week index, named after JSON keys.
 */
package com.renletix.maccabipregnancy.database

import com.google.gson.annotations.SerializedName

data class Weeks(
    @SerializedName("week_number")val week_number: Int,
    @SerializedName("week_index")val week_index : Int
)
