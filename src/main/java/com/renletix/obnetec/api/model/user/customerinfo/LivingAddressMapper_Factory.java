/*
 * Builds LivingAddressMapper objects around an AddressMapper. The factory keeps one AddressMapper
 * provider, and each get() asks it for an AddressMapper and wraps the result in a new
 * LivingAddressMapper. When AddressMapper_Factory is that provider, each result gets its own
 * AddressMapper.
 */
package com.renletix.obnetec.api.model.user.customerinfo;

import javax.inject.Provider;

public final class LivingAddressMapper_Factory implements Provider {
  private final Provider<AddressMapper> addressMapperProvider;

  public LivingAddressMapper_Factory(Provider<AddressMapper> addressMapperProvider) {
    this.addressMapperProvider = addressMapperProvider;
  }

  public static LivingAddressMapper_Factory create(Provider<AddressMapper> addressMapperProvider) {
    return new LivingAddressMapper_Factory(addressMapperProvider);
  }

  public static LivingAddressMapper newLivingAddressMapper(AddressMapper addressMapper) {
    return new LivingAddressMapper(addressMapper);
  }

  public static LivingAddressMapper provideInstance(
      Provider<AddressMapper> addressMapperProvider) {
    // A null provider fails here with NullPointerException on the first get(), not at
    // construction.
    return new LivingAddressMapper(addressMapperProvider.get());
  }

  @Override
  public LivingAddressMapper get() {
    return provideInstance(addressMapperProvider);
  }
}
