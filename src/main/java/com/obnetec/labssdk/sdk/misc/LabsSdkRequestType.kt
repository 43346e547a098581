package com.obnetec.labssdk.sdk.misc

/**
 * How a file's content arrives: as a base64 string or as a binary response body.
 */
enum class LabsSdkRequestType {
    BASE64,
    BINARY
}
