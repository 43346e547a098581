/*
 * Plain value holder for a customer's identity, name, age and sex code.
 */
package com.renletix.obnetec.api.model.user

data class BasicCustomerInfo(
    val idNumber: String,
    val idCode: Int,
    val firstName: String,
    val lastName: String,
    val age: Int,
    val customerSexCode: String
)
