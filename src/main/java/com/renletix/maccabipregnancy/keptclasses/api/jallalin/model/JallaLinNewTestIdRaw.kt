/*
 * Gson model for the test_id response field, empty when absent.
 */
package com.renletix.maccabipregnancy.keptclasses.api.jallalin.model

import com.google.gson.annotations.SerializedName

class JallaLinNewTestIdRaw {
    @SerializedName("test_id")
    val testId: String = ""
}
