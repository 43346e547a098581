/*
 * Holds one address with every field, codes and numbers included, as a non-null String.
 */
package com.renletix.obnetec.api.model.user.customerinfo.model

data class Address(val type: String, val cityCode: String, val cityName: String, val streetCode: String,
                   val streetName: String, val houseNumber: String, val entrance: String,
                   val apartmentNumber: String, val poBox: String, val zipCode: String)
