/*
 * Supplies LoggerSessionIdProvider objects, each wrapping a CrashlyticsSessionIdBinder drawn from
 * a held Provider. get and provideInstance resolve the binder on each call.
 * newLoggerSessionIdProvider takes an existing binder instead.
 */
package com.renletix.maccabipregnancy.keptclasses.logger;

import javax.inject.Provider;

public final class LoggerSessionIdProvider_Factory implements Provider<LoggerSessionIdProvider> {
  private final Provider<CrashlyticsSessionIdBinder> crashlyticsSessionIdBinderProvider;

  public LoggerSessionIdProvider_Factory(
      Provider<CrashlyticsSessionIdBinder> crashlyticsSessionIdBinderProvider) {
    this.crashlyticsSessionIdBinderProvider = crashlyticsSessionIdBinderProvider;
  }

  @Override
  public LoggerSessionIdProvider get() {
    return provideInstance(crashlyticsSessionIdBinderProvider);
  }

  public static LoggerSessionIdProvider_Factory create(
      Provider<CrashlyticsSessionIdBinder> crashlyticsSessionIdBinderProvider) {
    return new LoggerSessionIdProvider_Factory(crashlyticsSessionIdBinderProvider);
  }

  public static LoggerSessionIdProvider provideInstance(
      Provider<CrashlyticsSessionIdBinder> crashlyticsSessionIdBinderProvider) {
    // Each call builds a new provider with its own null ids. Two instances therefore create and
    // bind separate app session ids unless the caller scopes them.
    return new LoggerSessionIdProvider(crashlyticsSessionIdBinderProvider.get());
  }

  public static LoggerSessionIdProvider newLoggerSessionIdProvider(
      CrashlyticsSessionIdBinder crashlyticsSessionIdBinder) {
    return new LoggerSessionIdProvider(crashlyticsSessionIdBinder);
  }
}
