package com.renletix.maccabipregnancy.keptclasses.logger.info;

/**
 * Screen size and density details of the current device.
 */
public interface DisplayMetricsInfo {

    int getDeviceScreenHeightInPixel();

    int getDeviceScreenWidthInPixel();

    /**
     * @return String with device resolution for example 2560x1440
     */
    String getDeviceResolution();

    /**
     * @return String with device density for example 420dpi (xhdpi<420<xxhdpi)
     */
    String getDeviceDensityAsString();

}
