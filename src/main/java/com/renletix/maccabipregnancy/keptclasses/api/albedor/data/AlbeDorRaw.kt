/*
 * Holds a Gson-mapped response with an optional error code, error message and list of follow-up
 * results.
 */
package com.renletix.maccabipregnancy.keptclasses.api.albedor.data

import com.google.gson.annotations.SerializedName

data class AlbeDorRaw(
    @SerializedName("error_code")
    var errorCode: Int?,
    @SerializedName("error_massage")
    var errorMassage: String?,
    @SerializedName("Results")
    var followUpResults: List<FollowUpResult>?
)
