/*
 * Gson-mapped holder for one nullable sensor authentication id string.
 */
package com.renletix.maccabipregnancy.keptclasses.api

import com.google.gson.annotations.SerializedName

class PregnancyAppGetSensorManagement(
    @SerializedName("sensor_authentication_id") val sensorAuthenticationId:String?
)
