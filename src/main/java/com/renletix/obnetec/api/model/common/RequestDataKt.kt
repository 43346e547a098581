/*
 * Declares the string values allowed by CardiologyTestType, exposed to Java as RequestDataKt.
 */
@file:JvmName("RequestDataKt")

package com.renletix.obnetec.api.model.common

const val EXTERNAL = "external"

const val ECG = "ecg"

const val HOLTER = "holter"
