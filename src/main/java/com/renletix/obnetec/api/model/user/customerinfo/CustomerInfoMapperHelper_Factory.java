/*
 * Supplies CustomerInfoMapperHelper objects via the javax.inject Provider interface. create()
 * reuses one shared factory instance, and each get() call creates a new helper, so nothing is
 * cached here.
 */
package com.renletix.obnetec.api.model.user.customerinfo;

import javax.inject.Provider;

public final class CustomerInfoMapperHelper_Factory implements Provider {
  private static final CustomerInfoMapperHelper_Factory INSTANCE = new CustomerInfoMapperHelper_Factory();

  public static CustomerInfoMapperHelper_Factory create() {
    return INSTANCE;
  }

  /**
   * Does the same as provideInstance, a fresh helper per call, for callers that do not go through
   * the Provider.
   */
  public static CustomerInfoMapperHelper newCustomerInfoMapperHelper() {
    return new CustomerInfoMapperHelper();
  }

  public static CustomerInfoMapperHelper provideInstance() {
    return new CustomerInfoMapperHelper();
  }

  @Override
  public CustomerInfoMapperHelper get() {
    return provideInstance();
  }
}
