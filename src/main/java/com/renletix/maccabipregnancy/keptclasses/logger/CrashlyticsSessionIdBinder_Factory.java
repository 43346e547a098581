/*
 * Supplies CrashlyticsSessionIdBinder objects. The binder has no dependencies, so create always
 * returns the one shared INSTANCE factory, while get, provideInstance and
 * newCrashlyticsSessionIdBinder each build a new binder on every call.
 */
package com.renletix.maccabipregnancy.keptclasses.logger;

import javax.inject.Provider;

public final class CrashlyticsSessionIdBinder_Factory implements Provider<CrashlyticsSessionIdBinder> {
  private static final CrashlyticsSessionIdBinder_Factory INSTANCE = new CrashlyticsSessionIdBinder_Factory();

  @Override
  public CrashlyticsSessionIdBinder get() {
    return provideInstance();
  }

  public static CrashlyticsSessionIdBinder_Factory create() {
    return INSTANCE;
  }

  public static CrashlyticsSessionIdBinder provideInstance() {
    return new CrashlyticsSessionIdBinder();
  }

  public static CrashlyticsSessionIdBinder newCrashlyticsSessionIdBinder() {
    return new CrashlyticsSessionIdBinder();
  }
}
