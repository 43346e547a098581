/*
 * Holds a nullable list of ReturnMessage entries, null until something assigns it.
 */
package com.renletix.obnetec.api.model.user

class PatientDetailsRBO {
    var returnMessageList: List<ReturnMessage>? = null
}
