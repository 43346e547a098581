/*
 * Gson request body whose only field, test_type, defaults to 4.
 */
package com.renletix.maccabipregnancy.keptclasses.api.jallalin.model

import com.google.gson.annotations.SerializedName

class JallaLinNewTestIdBodyObject {
    @SerializedName("test_type")
    val testType: Int = 4
}
