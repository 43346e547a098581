/*
 * Gson-mapped category id with an optional list of test ids; a missing tests_ids gives null.
 */
package com.renletix.maccabipregnancy.keptclasses.api

import com.google.gson.annotations.SerializedName

data class Category(
    @SerializedName("category_id") val categoryId: Int,
    @SerializedName("tests_ids") val testsIds: List<String>? = null
)
