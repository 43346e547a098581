/*
 * Builds PregnancyAppWeeksLocalDataSource objects for injection, each from a database taken from a
 * held Provider. get hands off to the static provideInstance, which asks that provider for the
 * database only at call time, so each get call builds a new data source.
 * newPregnancyAppWeeksLocalDataSource skips the provider and takes a database the caller has
 * already resolved.
 */
package com.renletix.maccabipregnancy.keptclasses.data.weeks.source.local;

import com.renletix.maccabipregnancy.database.PregnancyAppDataBase;

import javax.inject.Provider;

public final class PregnancyAppWeeksLocalDataSource_Factory implements Provider<PregnancyAppWeeksLocalDataSource> {
  private final Provider<PregnancyAppDataBase> pregnancyAppDataBaseProvider;

  public PregnancyAppWeeksLocalDataSource_Factory(
      Provider<PregnancyAppDataBase> pregnancyAppDataBaseProvider) {
    this.pregnancyAppDataBaseProvider = pregnancyAppDataBaseProvider;
  }

  @Override
  public PregnancyAppWeeksLocalDataSource get() {
    return provideInstance(pregnancyAppDataBaseProvider);
  }

  public static PregnancyAppWeeksLocalDataSource_Factory create(
      Provider<PregnancyAppDataBase> pregnancyAppDataBaseProvider) {
    return new PregnancyAppWeeksLocalDataSource_Factory(pregnancyAppDataBaseProvider);
  }

  public static PregnancyAppWeeksLocalDataSource provideInstance(
      Provider<PregnancyAppDataBase> pregnancyAppDataBaseProvider) {
    // The provider is asked again on every call, so its own scoping decides whether separate data
    // sources share one database object.
    return new PregnancyAppWeeksLocalDataSource(pregnancyAppDataBaseProvider.get());
  }

  public static PregnancyAppWeeksLocalDataSource newPregnancyAppWeeksLocalDataSource(
      PregnancyAppDataBase pregnancyAppDataBase) {
    return new PregnancyAppWeeksLocalDataSource(pregnancyAppDataBase);
  }
}
