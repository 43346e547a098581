package com.renletix.obnetec.api.model.user.customerinfo;

import com.renletix.obnetec.api.model.user.RemarksMapper;

import oj.a_2;

/**
 * The five held objects supply CustomerInfoMapper's dependencies. Their order must match
 * CustomerInfoMapper's constructor, because all five mapper types differ and a swap would fail to
 * compile only if the types clash.
 */
public final class CustomerInfoMapper_Factory implements a_2 {
  private final a_2<LivingAddressMapper> livingAddressMapperProvider;

  private final a_2<MailAddressMapper> mailAddressMapperProvider;

  private final a_2<PhoneMapper> phoneMapperProvider;

  private final a_2<CustomerInfoMapperHelper> customerInfoMapperHelperProvider;

  private final a_2<RemarksMapper> remarksMapperProvider;

  public CustomerInfoMapper_Factory(a_2<LivingAddressMapper> livingAddressMapperProvider,
      a_2<MailAddressMapper> mailAddressMapperProvider,
      a_2<PhoneMapper> phoneMapperProvider,
      a_2<CustomerInfoMapperHelper> customerInfoMapperHelperProvider,
      a_2<RemarksMapper> remarksMapperProvider) {
    this.livingAddressMapperProvider = livingAddressMapperProvider;
    this.mailAddressMapperProvider = mailAddressMapperProvider;
    this.phoneMapperProvider = phoneMapperProvider;
    this.customerInfoMapperHelperProvider = customerInfoMapperHelperProvider;
    this.remarksMapperProvider = remarksMapperProvider;
  }

  public static CustomerInfoMapper_Factory create(
      a_2<LivingAddressMapper> livingAddressMapperProvider,
      a_2<MailAddressMapper> mailAddressMapperProvider,
      a_2<PhoneMapper> phoneMapperProvider,
      a_2<CustomerInfoMapperHelper> customerInfoMapperHelperProvider,
      a_2<RemarksMapper> remarksMapperProvider) {
    return new CustomerInfoMapper_Factory(livingAddressMapperProvider, mailAddressMapperProvider, phoneMapperProvider, customerInfoMapperHelperProvider, remarksMapperProvider);
  }

  /**
   * This takes mappers that are already built and calls get() on nothing.
   */
  public static CustomerInfoMapper newCustomerInfoMapper(LivingAddressMapper livingAddressMapper,
      MailAddressMapper mailAddressMapper, PhoneMapper phoneMapper,
      CustomerInfoMapperHelper customerInfoMapperHelper, RemarksMapper remarksMapper) {
    return new CustomerInfoMapper(livingAddressMapper, mailAddressMapper, phoneMapper, customerInfoMapperHelper, remarksMapper);
  }

  /**
   * Each call asks all five held objects for a value with get(), in argument order, so a fresh
   * CustomerInfoMapper receives whatever each of them returns at that moment.
   */
  public static CustomerInfoMapper provideInstance(
      a_2<LivingAddressMapper> livingAddressMapperProvider,
      a_2<MailAddressMapper> mailAddressMapperProvider,
      a_2<PhoneMapper> phoneMapperProvider,
      a_2<CustomerInfoMapperHelper> customerInfoMapperHelperProvider,
      a_2<RemarksMapper> remarksMapperProvider) {
    return new CustomerInfoMapper(livingAddressMapperProvider.get(), mailAddressMapperProvider.get(), phoneMapperProvider.get(), customerInfoMapperHelperProvider.get(), remarksMapperProvider.get());
  }

  @Override
  public CustomerInfoMapper get() {
    return provideInstance(livingAddressMapperProvider, mailAddressMapperProvider, phoneMapperProvider, customerInfoMapperHelperProvider, remarksMapperProvider);
  }
}
