/*
 * Supplies PregnancyAppWeeksRepository objects built on a PregnancyAppWeeksLocalDataSource. get()
 * and provideInstance() fetch the local source from the stored provider at call time, and
 * newPregnancyAppWeeksRepository() accepts one directly.
 */
package com.renletix.maccabipregnancy.keptclasses.data.weeks.repository;

import com.renletix.maccabipregnancy.keptclasses.data.weeks.source.local.PregnancyAppWeeksLocalDataSource;

import javax.inject.Provider;

public final class PregnancyAppWeeksRepository_Factory implements Provider<PregnancyAppWeeksRepository> {
  /**
   * Stored unresolved; create() and the constructor never call it, so a local data source is only
   * requested when a repository is built.
   */
  private final Provider<PregnancyAppWeeksLocalDataSource> pregnancyAppWeeksLocalDataSourceProvider;

  public PregnancyAppWeeksRepository_Factory(
      Provider<PregnancyAppWeeksLocalDataSource> pregnancyAppWeeksLocalDataSourceProvider) {
    this.pregnancyAppWeeksLocalDataSourceProvider = pregnancyAppWeeksLocalDataSourceProvider;
  }

  @Override
  public PregnancyAppWeeksRepository get() {
    return provideInstance(pregnancyAppWeeksLocalDataSourceProvider);
  }

  public static PregnancyAppWeeksRepository_Factory create(
      Provider<PregnancyAppWeeksLocalDataSource> pregnancyAppWeeksLocalDataSourceProvider) {
    return new PregnancyAppWeeksRepository_Factory(pregnancyAppWeeksLocalDataSourceProvider);
  }

  public static PregnancyAppWeeksRepository provideInstance(
      Provider<PregnancyAppWeeksLocalDataSource> pregnancyAppWeeksLocalDataSourceProvider) {
    // A new repository per call; whether repositories share a local data source depends on what
    // the provider returns.
    return new PregnancyAppWeeksRepository(pregnancyAppWeeksLocalDataSourceProvider.get());
  }

  public static PregnancyAppWeeksRepository newPregnancyAppWeeksRepository(
      PregnancyAppWeeksLocalDataSource pregnancyAppWeeksLocalDataSource) {
    return new PregnancyAppWeeksRepository(pregnancyAppWeeksLocalDataSource);
  }
}
