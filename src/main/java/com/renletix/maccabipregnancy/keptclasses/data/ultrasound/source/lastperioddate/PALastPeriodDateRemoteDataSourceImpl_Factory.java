/*
 * Supplies PALastPeriodDateRemoteDataSourceImpl objects that read from an AlbeDorData instance;
 * create() wraps a provider in a new factory, and get() goes through provideInstance() to build
 * each object.
 */
package com.renletix.maccabipregnancy.keptclasses.data.ultrasound.source.lastperioddate;

import com.renletix.maccabipregnancy.keptclasses.api.albedor.AlbeDorData;

import javax.inject.Provider;

/**
 * Builds a PALastPeriodDateRemoteDataSourceImpl, fetching its AlbeDorData from
 * followUpDataProvider only when an instance is requested.
 */
public final class PALastPeriodDateRemoteDataSourceImpl_Factory implements Provider<PALastPeriodDateRemoteDataSourceImpl> {
  /**
   * The factory's only state; it is final, so every data source built by this factory draws from
   * the same provider.
   */
  private final Provider<AlbeDorData> followUpDataProvider;

  public PALastPeriodDateRemoteDataSourceImpl_Factory(
      Provider<AlbeDorData> followUpDataProvider) {
    this.followUpDataProvider = followUpDataProvider;
  }

  @Override
  public PALastPeriodDateRemoteDataSourceImpl get() {
    // Returns a new data source on every call rather than caching one.
    return provideInstance(followUpDataProvider);
  }

  public static PALastPeriodDateRemoteDataSourceImpl_Factory create(
      Provider<AlbeDorData> followUpDataProvider) {
    return new PALastPeriodDateRemoteDataSourceImpl_Factory(followUpDataProvider);
  }

  public static PALastPeriodDateRemoteDataSourceImpl provideInstance(
      Provider<AlbeDorData> followUpDataProvider) {
    return new PALastPeriodDateRemoteDataSourceImpl(followUpDataProvider.get());
  }

  /**
   * Skips the provider for callers that already hold a AlbeDorData.
   */
  public static PALastPeriodDateRemoteDataSourceImpl newPALastPeriodDateRemoteDataSourceImpl(
      AlbeDorData followUpData) {
    return new PALastPeriodDateRemoteDataSourceImpl(followUpData);
  }
}
