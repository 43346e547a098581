package com.obnetec.labssdk.sdk.model

/**
 * How a result relates to its reference range.
 */
enum class LabsSdkResultType {
    NO_RESULT,
    NUMERIC,
    RANGED_REGULAR,
    RANGED_IRREGULAR_LOW,
    RANGED_IRREGULAR_HIGH
}
