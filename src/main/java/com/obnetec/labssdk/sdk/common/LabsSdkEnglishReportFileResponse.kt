/*
 * Gson maps the Code, ErrorMessage, Message and DocBase64 JSON keys onto these fields, and the
 * private setters leave callers read-only access.
 */
package com.obnetec.labssdk.sdk.common

import com.google.gson.annotations.SerializedName

class LabsSdkEnglishReportFileResponse{

    @SerializedName("Code")
    var code:String? = null
        private set
    @SerializedName("ErrorMessage")
    var errorMessage:String? = null
        private set


    @SerializedName("Message")
    val message: String ="123"

    @SerializedName("DocBase64")
    val base64: String = ""

    private fun EnglishReportRaw(){
    }

}
