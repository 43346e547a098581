/*
 * Request categories carried by a FileDataRequest, six constants in all.
 */
package com.renletix.obnetec.api.model.common;

public enum RequestType {
    ECG,
    HOLTER,
    EXTERNAL,
    SERVICE_REQUEST,
    REQUESTDETAILS,
    PRESCRIPTIONDOCUMENT
}
