package com.renletix.obnetec.api.model.user

import com.google.gson.annotations.SerializedName

/**
 * Gson fills this only when the JSON key is exactly "ReturnUpdateFamiliy".
 */
class ReturnUpdate
/**
 * @param returnUpdateFamiliy Main data element
 */
    (@field:SerializedName("ReturnUpdateFamiliy") val returnUpdateFamiliy: ReturnUpdateFamiliy)
