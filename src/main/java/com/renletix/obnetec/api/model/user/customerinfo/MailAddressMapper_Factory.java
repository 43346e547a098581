/*
 * Produces MailAddressMapper objects from a stored AddressMapper provider. Every get() fetches an
 * AddressMapper from that provider and wraps it in a newly built MailAddressMapper. Sharing of the
 * inner mapper therefore depends on the provider alone.
 */
package com.renletix.obnetec.api.model.user.customerinfo;

import javax.inject.Provider;

public final class MailAddressMapper_Factory implements Provider {
  private final Provider<AddressMapper> addressMapperProvider;

  public MailAddressMapper_Factory(Provider<AddressMapper> addressMapperProvider) {
    this.addressMapperProvider = addressMapperProvider;
  }

  public static MailAddressMapper_Factory create(Provider<AddressMapper> addressMapperProvider) {
    return new MailAddressMapper_Factory(addressMapperProvider);
  }

  /**
   * Skips the provider and wraps the AddressMapper passed in, which must not be assumed to be
   * copied.
   */
  public static MailAddressMapper newMailAddressMapper(AddressMapper addressMapper) {
    return new MailAddressMapper(addressMapper);
  }

  public static MailAddressMapper provideInstance(
      Provider<AddressMapper> addressMapperProvider) {
    return new MailAddressMapper(addressMapperProvider.get());
  }

  @Override
  public MailAddressMapper get() {
    return provideInstance(addressMapperProvider);
  }
}
