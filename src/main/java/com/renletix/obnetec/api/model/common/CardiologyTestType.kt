/*
 * Source-only annotation restricting a String to the three cardiology test-type constants.
 */
package com.renletix.obnetec.api.model.common

import androidx.annotation.StringDef

@StringDef(value = [EXTERNAL, ECG, HOLTER])
@Retention(AnnotationRetention.SOURCE)
annotation class CardiologyTestType
