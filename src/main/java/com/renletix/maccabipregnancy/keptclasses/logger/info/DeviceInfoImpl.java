package com.renletix.maccabipregnancy.keptclasses.logger.info;

import android.os.Build;
import android.text.TextUtils;

import storage.IpAddressHolder;

/**
 * Version values are fixed literals, and the IP address is always the loopback address.
 */
public class DeviceInfoImpl implements DeviceInfo {

    private IpAddressHolder ipAddressHolder;
    private DisplayMetricsInfo displayMetricsInfo;

    public DeviceInfoImpl(DisplayMetricsInfo displayMetricsInfo
        , IpAddressHolder ipAddressHolder) {
        this.displayMetricsInfo = displayMetricsInfo;
        this.ipAddressHolder = ipAddressHolder;
    }

    /**
     * @return String with name of application version
     */
    @Override
    public String getAppVersionName() {
        return "4.14.0";
    }

    /**
     * @return Integer with code of application version
     */
    @Override
    public int getAppVersionCode() {
        return 133;
    }

    /**
     * @return String with name and code of application version.
     */
    @Override
    public String getAppVersionNameAndCode() {
        // Must stay equal to the version name, a dot, then the version code: "4.14.0" + "." + 133.
        return "4.14.0.133";
    }

    /**
     * @return String with IP address of currently connected device
     */
    @Override
    public String getDeviceIpAddress() {
        // No address is ever available here, so the loopback address is reported
        String ip = null;
        return TextUtils.isEmpty(ip) ? "127.0.0.1" : ip;
    }

    /**
     * @return String with device manufacturer
     */
    @Override
    public String getDeviceManufacturer() {
        return Build.MANUFACTURER;
    }

    /**
     * @return String with device model (type)
     */
    @Override
    public String getDeviceModel() {
        return Build.MODEL;
    }

    /**
     * @return String with device OS (Operation System)
     */
    @Override
    public String getDeviceOS() {
        return Build.VERSION.RELEASE;
    }

    /**
     * Reports Build.DEVICE, the device name, as the device type.
     */
    @Override
    public String getDeviceType() {
        return Build.DEVICE;
    }


    /**
     * @return String with device resolution
     */
    @Override
    public String getDeviceResolution() {
        return displayMetricsInfo.getDeviceResolution();
    }

    /**
     * @return String with device density pixel
     */
    @Override
    public String getDeviceDensityAsString() {
        return displayMetricsInfo.getDeviceDensityAsString();
    }
}
