/*
 * Supplies PhoneMapper objects through the javax.inject Provider interface. create() returns one
 * shared stateless factory, and each get() constructs a new PhoneMapper without caching it.
 */
package com.renletix.obnetec.api.model.user.customerinfo;

import javax.inject.Provider;

public final class PhoneMapper_Factory implements Provider {
  private static final PhoneMapper_Factory INSTANCE = new PhoneMapper_Factory();

  public static PhoneMapper_Factory create() {
    return INSTANCE;
  }

  public static PhoneMapper newPhoneMapper() {
    return new PhoneMapper();
  }

  public static PhoneMapper provideInstance() {
    return new PhoneMapper();
  }

  @Override
  public PhoneMapper get() {
    return provideInstance();
  }
}
