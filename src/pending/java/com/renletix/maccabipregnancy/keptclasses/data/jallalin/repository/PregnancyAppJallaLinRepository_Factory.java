package com.renletix.maccabipregnancy.keptclasses.data.jallalin.repository;

import com.renletix.maccabipregnancy.keptclasses.data.jallalin.source.remote.PregnancyAppJallaLinRemoteDataSource;

import oj.a_2;

/**
 * Builds a PregnancyAppJallaLinRepository around a remote data source obtained from
 * remoteDataSourceProvider.
 */
public final class PregnancyAppJallaLinRepository_Factory implements a_2<PregnancyAppJallaLinRepository> {
  private final a_2<PregnancyAppJallaLinRemoteDataSource> remoteDataSourceProvider;

  public PregnancyAppJallaLinRepository_Factory(
      a_2<PregnancyAppJallaLinRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public PregnancyAppJallaLinRepository get() {
    // Every call makes a new repository and asks the provider again. Whether the data source is
    // shared therefore depends on that provider.
    return provideInstance(remoteDataSourceProvider);
  }

  public static PregnancyAppJallaLinRepository_Factory create(
      a_2<PregnancyAppJallaLinRemoteDataSource> remoteDataSourceProvider) {
    return new PregnancyAppJallaLinRepository_Factory(remoteDataSourceProvider);
  }

  public static PregnancyAppJallaLinRepository provideInstance(
      a_2<PregnancyAppJallaLinRemoteDataSource> remoteDataSourceProvider) {
    return new PregnancyAppJallaLinRepository(remoteDataSourceProvider.get());
  }

  /**
   * Use this when the remote data source is already at hand and no provider lookup is wanted.
   */
  public static PregnancyAppJallaLinRepository newPregnancyAppJallaLinRepository(
      PregnancyAppJallaLinRemoteDataSource remoteDataSource) {
    return new PregnancyAppJallaLinRepository(remoteDataSource);
  }
}
