package com.renletix.obnetec.api.model.user

import com.google.gson.annotations.SerializedName

/**
 * Gson model of one returned message; IsBold arrives as a string, not a boolean.
 */
class ReturnMessage
/**
 * @param category                  Message category
 * @param messageID                 Message id
 * @param isBold                    Is text bold
 */
    (@field:SerializedName("Category") val category: String, @field:SerializedName("MessageID") val messageID: String,
     @field:SerializedName("IsBold")
     val isBold: String)
