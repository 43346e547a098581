package com.renletix.obnetec.api.model.user

import com.google.gson.annotations.SerializedName

/**
 * Innermost layer of PatientDetailsRaw; holds the list of returned messages.
 */
class ReturnUpdateFamiliy
/**
 * @param returnMessage Returned messages, such as errors and notifications.
 */
    (@field:SerializedName("ReturnMessage") val returnMessage: List<ReturnMessage>)
