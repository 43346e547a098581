/*
 * Builds CustomerInfoMapper objects from five dependency providers: the living-address,
 * mail-address, phone, helper and remarks mappers. The providers are stored once, through the
 * constructor or create(). Each get() then passes them to provideInstance, which pulls one object
 * from every provider and hands them to a new CustomerInfoMapper. Whether those dependencies are
 * fresh or shared depends only on the providers supplied, not on this factory.
 */
package com.renletix.obnetec.api.model.user.customerinfo;

import com.renletix.obnetec.api.model.user.RemarksMapper;

import javax.inject.Provider;

public final class CustomerInfoMapper_Factory implements Provider {
  /**
   * All five providers are held for the factory's lifetime and are queried anew on every get();
   * their results are never stored.
   */
  private final Provider<LivingAddressMapper> livingAddressMapperProvider;

  private final Provider<MailAddressMapper> mailAddressMapperProvider;

  private final Provider<PhoneMapper> phoneMapperProvider;

  private final Provider<CustomerInfoMapperHelper> customerInfoMapperHelperProvider;

  private final Provider<RemarksMapper> remarksMapperProvider;

  public CustomerInfoMapper_Factory(Provider<LivingAddressMapper> livingAddressMapperProvider,
      Provider<MailAddressMapper> mailAddressMapperProvider,
      Provider<PhoneMapper> phoneMapperProvider,
      Provider<CustomerInfoMapperHelper> customerInfoMapperHelperProvider,
      Provider<RemarksMapper> remarksMapperProvider) {
    this.livingAddressMapperProvider = livingAddressMapperProvider;
    this.mailAddressMapperProvider = mailAddressMapperProvider;
    this.phoneMapperProvider = phoneMapperProvider;
    this.customerInfoMapperHelperProvider = customerInfoMapperHelperProvider;
    this.remarksMapperProvider = remarksMapperProvider;
  }

  /**
   * Unlike the dependency-free factories, this create() returns a new factory on each call rather
   * than a shared instance.
   */
  public static CustomerInfoMapper_Factory create(
      Provider<LivingAddressMapper> livingAddressMapperProvider,
      Provider<MailAddressMapper> mailAddressMapperProvider,
      Provider<PhoneMapper> phoneMapperProvider,
      Provider<CustomerInfoMapperHelper> customerInfoMapperHelperProvider,
      Provider<RemarksMapper> remarksMapperProvider) {
    return new CustomerInfoMapper_Factory(livingAddressMapperProvider, mailAddressMapperProvider, phoneMapperProvider, customerInfoMapperHelperProvider, remarksMapperProvider);
  }

  /**
   * Takes already-built mappers and bypasses the providers entirely. Its argument order must match
   * the CustomerInfoMapper constructor.
   */
  public static CustomerInfoMapper newCustomerInfoMapper(LivingAddressMapper livingAddressMapper,
      MailAddressMapper mailAddressMapper, PhoneMapper phoneMapper,
      CustomerInfoMapperHelper customerInfoMapperHelper, RemarksMapper remarksMapper) {
    return new CustomerInfoMapper(livingAddressMapper, mailAddressMapper, phoneMapper, customerInfoMapperHelper, remarksMapper);
  }

  public static CustomerInfoMapper provideInstance(
      Provider<LivingAddressMapper> livingAddressMapperProvider,
      Provider<MailAddressMapper> mailAddressMapperProvider,
      Provider<PhoneMapper> phoneMapperProvider,
      Provider<CustomerInfoMapperHelper> customerInfoMapperHelperProvider,
      Provider<RemarksMapper> remarksMapperProvider) {
    // The providers are queried left to right in argument order. A null provider throws
    // NullPointerException here, at get() time, not when the factory is built.
    return new CustomerInfoMapper(livingAddressMapperProvider.get(), mailAddressMapperProvider.get(), phoneMapperProvider.get(), customerInfoMapperHelperProvider.get(), remarksMapperProvider.get());
  }

  @Override
  public CustomerInfoMapper get() {
    return provideInstance(livingAddressMapperProvider, mailAddressMapperProvider, phoneMapperProvider, customerInfoMapperHelperProvider, remarksMapperProvider);
  }
}
