/*
 * Supplies PALastPeriodDateLocalDataSourceImpl objects backed by a UserDataManager. get() and
 * provideInstance() resolve the manager from the stored provider on each call, while
 * newPALastPeriodDateLocalDataSourceImpl() uses a manager the caller passes in.
 */
package com.renletix.maccabipregnancy.keptclasses.data.ultrasound.source.lastperioddate;

import com.renletix.maccabipregnancy.keptclasses.api.UserDataManager;

import javax.inject.Provider;

public final class PALastPeriodDateLocalDataSourceImpl_Factory implements Provider<PALastPeriodDateLocalDataSourceImpl> {
  /**
   * Held unresolved until an instance is requested, so creating the factory does not create a
   * UserDataManager.
   */
  private final Provider<UserDataManager> userDataManagerProvider;

  public PALastPeriodDateLocalDataSourceImpl_Factory(
      Provider<UserDataManager> userDataManagerProvider) {
    this.userDataManagerProvider = userDataManagerProvider;
  }

  @Override
  public PALastPeriodDateLocalDataSourceImpl get() {
    return provideInstance(userDataManagerProvider);
  }

  public static PALastPeriodDateLocalDataSourceImpl_Factory create(
      Provider<UserDataManager> userDataManagerProvider) {
    return new PALastPeriodDateLocalDataSourceImpl_Factory(userDataManagerProvider);
  }

  public static PALastPeriodDateLocalDataSourceImpl provideInstance(
      Provider<UserDataManager> userDataManagerProvider) {
    // Builds a new data source each time; any sharing of the UserDataManager comes from the
    // provider, not from this factory.
    return new PALastPeriodDateLocalDataSourceImpl(userDataManagerProvider.get());
  }

  public static PALastPeriodDateLocalDataSourceImpl newPALastPeriodDateLocalDataSourceImpl(
      UserDataManager userDataManager) {
    return new PALastPeriodDateLocalDataSourceImpl(userDataManager);
  }
}
