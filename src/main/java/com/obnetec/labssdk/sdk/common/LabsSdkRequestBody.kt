/*
 * Wraps a single path string kept private, with no accessors.
 */
package com.obnetec.labssdk.sdk.common

class LabsSdkRequestBody(private var path: String){

}
