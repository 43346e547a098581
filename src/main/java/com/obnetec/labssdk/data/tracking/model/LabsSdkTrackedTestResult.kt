/*
 * Wraps a tracked-tests load as an error flag and a nullable list of records.
 */
package com.obnetec.labssdk.data.tracking.model

data class LabsSdkTrackedTestResult(val isError: Boolean, val result: List<LabsSdkTrackedTest>?)
