/*
 * Holds one numbered remark; its start date is required, while its end date may be null.
 */
package com.renletix.obnetec.api.model.user.customerinfo.model

import java.util.Date

data class Remark(
    val remarkNumber: Int,
    val remarkCode: Int,
    val remarkBody: String,
    val remarkStartDate: Date,
    val remarkEndDate: Date?
)
