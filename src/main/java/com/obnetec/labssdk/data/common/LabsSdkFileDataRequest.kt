/*
 * Bundles a request type with a test file id-or-path string and a type string.
 */
package com.obnetec.labssdk.data.common

import com.obnetec.labssdk.sdk.misc.LabsSdkRequestType

class LabsSdkFileDataRequest(val requestType: LabsSdkRequestType, val testFileIdOrPath: String, val type: String)
