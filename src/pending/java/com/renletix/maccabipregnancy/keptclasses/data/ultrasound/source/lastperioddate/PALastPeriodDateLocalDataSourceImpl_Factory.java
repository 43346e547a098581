package com.renletix.maccabipregnancy.keptclasses.data.ultrasound.source.lastperioddate;

import com.renletix.maccabipregnancy.keptclasses.api.UserDataManager;

import oj.a_2;

/**
 * Builds a PALastPeriodDateLocalDataSourceImpl from a UserDataManager that userDataManagerProvider
 * supplies only when an instance is requested.
 */
public final class PALastPeriodDateLocalDataSourceImpl_Factory implements a_2<PALastPeriodDateLocalDataSourceImpl> {
  private final a_2<UserDataManager> userDataManagerProvider;

  public PALastPeriodDateLocalDataSourceImpl_Factory(
      a_2<UserDataManager> userDataManagerProvider) {
    this.userDataManagerProvider = userDataManagerProvider;
  }

  @Override
  public PALastPeriodDateLocalDataSourceImpl get() {
    // Nothing is cached here: every call builds a fresh instance and asks the provider for its
    // UserDataManager again.
    return provideInstance(userDataManagerProvider);
  }

  public static PALastPeriodDateLocalDataSourceImpl_Factory create(
      a_2<UserDataManager> userDataManagerProvider) {
    return new PALastPeriodDateLocalDataSourceImpl_Factory(userDataManagerProvider);
  }

  public static PALastPeriodDateLocalDataSourceImpl provideInstance(
      a_2<UserDataManager> userDataManagerProvider) {
    return new PALastPeriodDateLocalDataSourceImpl(userDataManagerProvider.get());
  }

  /**
   * Takes a UserDataManager the caller already holds, so no provider is consulted.
   */
  public static PALastPeriodDateLocalDataSourceImpl newPALastPeriodDateLocalDataSourceImpl(
      UserDataManager userDataManager) {
    return new PALastPeriodDateLocalDataSourceImpl(userDataManager);
  }
}
