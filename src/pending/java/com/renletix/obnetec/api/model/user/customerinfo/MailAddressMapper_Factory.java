package com.renletix.obnetec.api.model.user.customerinfo;

import oj.a_2;

/**
 * get() requests a new AddressMapper every time. When this is wired to AddressMapper_Factory, the
 * mail and living mappers never share one AddressMapper.
 */
public final class MailAddressMapper_Factory implements a_2 {
  private final a_2<AddressMapper> addressMapperProvider;

  public MailAddressMapper_Factory(a_2<AddressMapper> addressMapperProvider) {
    this.addressMapperProvider = addressMapperProvider;
  }

  public static MailAddressMapper_Factory create(a_2<AddressMapper> addressMapperProvider) {
    return new MailAddressMapper_Factory(addressMapperProvider);
  }

  public static MailAddressMapper newMailAddressMapper(AddressMapper addressMapper) {
    return new MailAddressMapper(addressMapper);
  }

  /**
   * The held object is queried anew on each call, and no mapper is cached.
   */
  public static MailAddressMapper provideInstance(
      a_2<AddressMapper> addressMapperProvider) {
    return new MailAddressMapper(addressMapperProvider.get());
  }

  @Override
  public MailAddressMapper get() {
    return provideInstance(addressMapperProvider);
  }
}
