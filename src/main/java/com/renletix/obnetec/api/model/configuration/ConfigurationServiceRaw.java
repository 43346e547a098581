package com.renletix.obnetec.api.model.configuration;

import com.google.gson.annotations.SerializedName;

/**
 * Service response for configuration
 */
public class ConfigurationServiceRaw {

    /**
     * minimum supported android version
     */
    @SerializedName("min_android_version_supported")
    public String minAndroidVersionSupported;

    /**
     * General maintenance for android version
     */
    @SerializedName("general_maintenance_android")
    public Boolean generalMaintenace;

}
