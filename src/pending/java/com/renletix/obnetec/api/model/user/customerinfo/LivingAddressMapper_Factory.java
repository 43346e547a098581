package com.renletix.obnetec.api.model.user.customerinfo;

import oj.a_2;

/**
 * get() requests a new AddressMapper every time. When this is wired to AddressMapper_Factory, each
 * LivingAddressMapper gets its own AddressMapper and shares none.
 */
public final class LivingAddressMapper_Factory implements a_2 {
  private final a_2<AddressMapper> addressMapperProvider;

  public LivingAddressMapper_Factory(a_2<AddressMapper> addressMapperProvider) {
    this.addressMapperProvider = addressMapperProvider;
  }

  public static LivingAddressMapper_Factory create(a_2<AddressMapper> addressMapperProvider) {
    return new LivingAddressMapper_Factory(addressMapperProvider);
  }

  public static LivingAddressMapper newLivingAddressMapper(AddressMapper addressMapper) {
    return new LivingAddressMapper(addressMapper);
  }

  /**
   * The held object is queried anew on each call, and no mapper is cached.
   */
  public static LivingAddressMapper provideInstance(
      a_2<AddressMapper> addressMapperProvider) {
    return new LivingAddressMapper(addressMapperProvider.get());
  }

  @Override
  public LivingAddressMapper get() {
    return provideInstance(addressMapperProvider);
  }
}
