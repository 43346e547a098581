/*
 * Holds home and other phone parts as strings, which PhoneMapper leaves empty when none is found.
 */
package com.renletix.obnetec.api.model.user.customerinfo.model

data class Phone(
    val homePhoneAreaCode:String,
    val homePhone: String,
    val otherPhoneAreaCode: String,
    val otherPhone: String
)
