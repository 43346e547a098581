package com.renletix.obnetec.api.model.user

import com.google.gson.annotations.SerializedName

/**
 * Gson wrapper for the response; the payload is read from the "ReturnUpdate" key.
 */
class PatientDetailsRaw
/**
 * @param returnUpdate             Main data element
 */
    (@field:SerializedName("ReturnUpdate") val returnUpdate: ReturnUpdate)
