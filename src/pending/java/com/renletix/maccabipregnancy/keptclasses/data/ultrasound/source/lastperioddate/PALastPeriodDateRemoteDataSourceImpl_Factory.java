package com.renletix.maccabipregnancy.keptclasses.data.ultrasound.source.lastperioddate;

import com.renletix.maccabipregnancy.keptclasses.api.albedor.AlbeDorData;

import oj.a_2;

/**
 * Builds a PALastPeriodDateRemoteDataSourceImpl, fetching its AlbeDorData from
 * followUpDataProvider only when an instance is requested.
 */
public final class PALastPeriodDateRemoteDataSourceImpl_Factory implements a_2<PALastPeriodDateRemoteDataSourceImpl> {
  private final a_2<AlbeDorData> followUpDataProvider;

  public PALastPeriodDateRemoteDataSourceImpl_Factory(
      a_2<AlbeDorData> followUpDataProvider) {
    this.followUpDataProvider = followUpDataProvider;
  }

  @Override
  public PALastPeriodDateRemoteDataSourceImpl get() {
    // Each call returns a new instance. Whether the follow-up data object is shared depends on
    // what the provider returns.
    return provideInstance(followUpDataProvider);
  }

  public static PALastPeriodDateRemoteDataSourceImpl_Factory create(
      a_2<AlbeDorData> followUpDataProvider) {
    return new PALastPeriodDateRemoteDataSourceImpl_Factory(followUpDataProvider);
  }

  public static PALastPeriodDateRemoteDataSourceImpl provideInstance(
      a_2<AlbeDorData> followUpDataProvider) {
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
