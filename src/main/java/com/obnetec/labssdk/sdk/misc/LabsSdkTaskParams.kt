/*
 * Bundles a request type, file type and filename with either an OkHttp ResponseBody or a Base64
 * string, and the secondary constructor sets base64 while leaving responseBody null.
 */
package com.obnetec.labssdk.sdk.misc

import okhttp3.ResponseBody

class LabsSdkTaskParams(var requestType: LabsSdkRequestType?, var fileType: LabsSdkFileType, var responseBody: ResponseBody?,var filename:String) {

        var base64:String? = null

        constructor(requestType: LabsSdkRequestType?, fileType: LabsSdkFileType, base64: String?,filename:String)
                : this(requestType, fileType, null as ResponseBody?,filename) {
            this.base64 = base64
        }
}
