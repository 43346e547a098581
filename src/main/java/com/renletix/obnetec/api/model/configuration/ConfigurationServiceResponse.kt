/*
 * Carries a maintenance flag and the minimum supported Android version, kept as a string.
 */
package com.renletix.obnetec.api.model.configuration

data class ConfigurationServiceResponse (
    val generalMaintenance: Boolean,
    val minAndroidVersionSupported: String
)
