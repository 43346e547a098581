/*
 * Holds a file result as Base64 content plus a type string, filled either by Gson from
 * result_code, base64 and type or by ResultResponse.
 */
package com.obnetec.labssdk.sdk.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LabsSdkFileResponse{

    fun ResultResponse(base64:String,type:String){
        this.base64 = base64
        this.type = type
    }

    @Expose
    @SerializedName("result_code")
    private var resultCode: String = ""

    @Expose
    @SerializedName("base64")
    var base64: String = ""
        private set

    @Expose
    @SerializedName("type")
    var type: String = ""
        private set
}
