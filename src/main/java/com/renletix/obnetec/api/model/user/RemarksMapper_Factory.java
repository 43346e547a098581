/*
 * Supplies RemarksMapper objects through the javax.inject Provider interface. create() hands back
 * one shared, stateless factory, and every get() builds a new RemarksMapper with no caching.
 */
package com.renletix.obnetec.api.model.user;

import javax.inject.Provider;

public final class RemarksMapper_Factory implements Provider {
  private static final RemarksMapper_Factory INSTANCE = new RemarksMapper_Factory();

  public static RemarksMapper_Factory create() {
    return INSTANCE;
  }

  public static RemarksMapper newRemarksMapper() {
    return new RemarksMapper();
  }

  public static RemarksMapper provideInstance() {
    return new RemarksMapper();
  }

  @Override
  public RemarksMapper get() {
    return provideInstance();
  }
}
