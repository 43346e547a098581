/*
 * Supplies DisplayMetricsInfoImpl objects from a held Application provider. get and
 * provideInstance resolve the Application on each call and build a new instance.
 * newDisplayMetricsInfoImpl takes the Application directly.
 */
package com.renletix.maccabipregnancy.keptclasses.logger.info;

import android.app.Application;

import javax.inject.Provider;

public final class DisplayMetricsInfoImpl_Factory implements Provider<DisplayMetricsInfoImpl> {
  private final Provider<Application> applicationProvider;

  public DisplayMetricsInfoImpl_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DisplayMetricsInfoImpl get() {
    return provideInstance(applicationProvider);
  }

  public static DisplayMetricsInfoImpl_Factory create(Provider<Application> applicationProvider) {
    return new DisplayMetricsInfoImpl_Factory(applicationProvider);
  }

  public static DisplayMetricsInfoImpl provideInstance(Provider<Application> applicationProvider) {
    // The new instance reads the display metrics in its constructor, so the Application must be
    // ready with resources at this point.
    return new DisplayMetricsInfoImpl(applicationProvider.get());
  }

  public static DisplayMetricsInfoImpl newDisplayMetricsInfoImpl(Application application) {
    return new DisplayMetricsInfoImpl(application);
  }
}
