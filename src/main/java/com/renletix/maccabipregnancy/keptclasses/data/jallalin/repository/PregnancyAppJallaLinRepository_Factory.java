/*
 * Wires a PregnancyAppJallaLinRepository to its remote data source. get() delegates to
 * provideInstance(), which asks the stored provider for the source at that moment, while
 * newPregnancyAppJallaLinRepository() takes a source the caller already holds.
 */
package com.renletix.maccabipregnancy.keptclasses.data.jallalin.repository;

import com.renletix.maccabipregnancy.keptclasses.data.jallalin.source.remote.PregnancyAppJallaLinRemoteDataSource;

import javax.inject.Provider;

/**
 * Builds a PregnancyAppJallaLinRepository around a remote data source obtained from
 * remoteDataSourceProvider.
 */
public final class PregnancyAppJallaLinRepository_Factory implements Provider<PregnancyAppJallaLinRepository> {
  private final Provider<PregnancyAppJallaLinRemoteDataSource> remoteDataSourceProvider;

  public PregnancyAppJallaLinRepository_Factory(
      Provider<PregnancyAppJallaLinRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public PregnancyAppJallaLinRepository get() {
    // The provider is asked again on each call, so whether repositories share one data source
    // depends on how that provider was built.
    return provideInstance(remoteDataSourceProvider);
  }

  public static PregnancyAppJallaLinRepository_Factory create(
      Provider<PregnancyAppJallaLinRemoteDataSource> remoteDataSourceProvider) {
    return new PregnancyAppJallaLinRepository_Factory(remoteDataSourceProvider);
  }

  public static PregnancyAppJallaLinRepository provideInstance(
      Provider<PregnancyAppJallaLinRemoteDataSource> remoteDataSourceProvider) {
    return new PregnancyAppJallaLinRepository(remoteDataSourceProvider.get());
  }

  /**
   * Bypasses the provider entirely; the caller decides which data source instance the repository
   * gets.
   */
  public static PregnancyAppJallaLinRepository newPregnancyAppJallaLinRepository(
      PregnancyAppJallaLinRemoteDataSource remoteDataSource) {
    return new PregnancyAppJallaLinRepository(remoteDataSource);
  }
}
