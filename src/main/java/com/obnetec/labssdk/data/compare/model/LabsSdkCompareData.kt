/*
 * Pairs the ordered compare items with the isGraph flag taken from the input.
 */
package com.obnetec.labssdk.data.compare.model

import com.obnetec.labssdk.data.labresults.model.LabsSdkLabResultUIData

data class LabsSdkCompareData(
    val items: List<LabsSdkLabResultUIData>,
    val isGraph:Boolean
)
