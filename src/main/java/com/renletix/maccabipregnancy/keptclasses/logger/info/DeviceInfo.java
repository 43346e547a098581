package com.renletix.maccabipregnancy.keptclasses.logger.info;

/**
 * Read-only device and app details used when logging.
 */
public interface DeviceInfo {
    /**
     * @return String with name of application version
     */
    String getAppVersionName();

    /**
     * @return Integer with code of application version
     */
    int getAppVersionCode();

    /**
     * @return String with name and code of application version.
     */
    String getAppVersionNameAndCode();

    /**
     * @return String with IP address of currently connected device
     */
    String getDeviceIpAddress();

    /**
     * @return String with device manufacturer
     */
    String getDeviceManufacturer();

    /**
     * @return String with device model (type)
     */
    String getDeviceModel();

    /**
     * @return String with device OS (Operation System)
     */
    String getDeviceOS();

    /**
     * @return String with the Physical Type of device
     */
    String getDeviceType();

    /**
     * @return String with device resolution
     */
    String getDeviceResolution();

    /**
     * @return String with device density pixel
     */
    String getDeviceDensityAsString();
}
