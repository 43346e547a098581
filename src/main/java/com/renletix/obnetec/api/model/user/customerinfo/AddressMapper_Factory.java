/*
 * Supplies AddressMapper objects through the javax.inject Provider interface. create() always
 * returns the same stateless factory, while every get() constructs a fresh AddressMapper.
 */
package com.renletix.obnetec.api.model.user.customerinfo;

import javax.inject.Provider;

public final class AddressMapper_Factory implements Provider {
  private static final AddressMapper_Factory INSTANCE = new AddressMapper_Factory();

  public static AddressMapper_Factory create() {
    return INSTANCE;
  }

  public static AddressMapper newAddressMapper() {
    return new AddressMapper();
  }

  public static AddressMapper provideInstance() {
    return new AddressMapper();
  }

  @Override
  public AddressMapper get() {
    return provideInstance();
  }
}
