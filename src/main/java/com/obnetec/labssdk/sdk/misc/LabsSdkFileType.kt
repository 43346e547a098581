package com.obnetec.labssdk.sdk.misc

/**
 * [type] is the lowercase file extension, [dataAndType] the MIME type handed to the viewer intent.
 */
enum class LabsSdkFileType(val type: String, val dataAndType: String) {
    JPEG("jpeg", "image/jpeg"),
    PNG("png", "image/png"),
    PDF("pdf", "application/pdf")
}
