/*
 * Supplies DeviceInfoImpl objects from two held providers, one for DisplayMetricsInfo and one for
 * IpAddressHolder. get hands off to provideInstance, which resolves both dependencies on every
 * call. newDeviceInfoImpl builds from objects that are already resolved. create only wraps the
 * providers and resolves nothing until get is called.
 */
package com.renletix.maccabipregnancy.keptclasses.logger.info;

import storage.IpAddressHolder;

import javax.inject.Provider;

public final class DeviceInfoImpl_Factory implements Provider<DeviceInfoImpl> {
  private final Provider<DisplayMetricsInfo> displayMetricsInfoProvider;

  private final Provider<IpAddressHolder> ipAddressHolderProvider;

  public DeviceInfoImpl_Factory(Provider<DisplayMetricsInfo> displayMetricsInfoProvider,
      Provider<IpAddressHolder> ipAddressHolderProvider) {
    this.displayMetricsInfoProvider = displayMetricsInfoProvider;
    this.ipAddressHolderProvider = ipAddressHolderProvider;
  }

  @Override
  public DeviceInfoImpl get() {
    return provideInstance(displayMetricsInfoProvider, ipAddressHolderProvider);
  }

  public static DeviceInfoImpl_Factory create(
      Provider<DisplayMetricsInfo> displayMetricsInfoProvider,
      Provider<IpAddressHolder> ipAddressHolderProvider) {
    return new DeviceInfoImpl_Factory(displayMetricsInfoProvider, ipAddressHolderProvider);
  }

  public static DeviceInfoImpl provideInstance(
      Provider<DisplayMetricsInfo> displayMetricsInfoProvider,
      Provider<IpAddressHolder> ipAddressHolderProvider) {
    // The display metrics provider is resolved before the IP address holder, matching the
    // constructor's argument order. Every call yields a new DeviceInfoImpl.
    return new DeviceInfoImpl(displayMetricsInfoProvider.get(), ipAddressHolderProvider.get());
  }

  public static DeviceInfoImpl newDeviceInfoImpl(DisplayMetricsInfo displayMetricsInfo,
      IpAddressHolder ipAddressHolder) {
    return new DeviceInfoImpl(displayMetricsInfo, ipAddressHolder);
  }
}
