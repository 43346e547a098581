/*
 * Gson maps a JSON object through the line, examination_date and Week keys, where the capital W
 * must match exactly.
 */
package com.renletix.maccabipregnancy.keptclasses.api.albedor.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Antid(
        @Expose @SerializedName("line") var line: Double?,
        @Expose @SerializedName("examination_date") var examinationDate: String?,
        @Expose @SerializedName("Week") var week: String?
)
