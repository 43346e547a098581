package com.obnetec.labssdk.sdk.model

/**
 * Which kind of message a result carries.
 */
enum class LabsSdkMessageType {
    NO_MESSAGE,
    SHORT_MESSAGE,
    SINGLE_LONG_MESSAGE,
    MULTIPLE_LONG_MESSAGE
}
