/*
 * Hands out PregnancyAppGetPatientSelfTestMapper objects through the javax.inject Provider
 * interface, from one shared factory that holds no state.
 */
package com.renletix.maccabipregnancy.keptclasses.data.jallalin.mapper;

import javax.inject.Provider;

public final class PregnancyAppGetPatientSelfTestMapper_Factory implements Provider<PregnancyAppGetPatientSelfTestMapper> {
  private static final PregnancyAppGetPatientSelfTestMapper_Factory INSTANCE = new PregnancyAppGetPatientSelfTestMapper_Factory();

  @Override
  public PregnancyAppGetPatientSelfTestMapper get() {
    // Each call constructs a new mapper and nothing is cached, so two get() calls never return the
    // same object.
    return provideInstance();
  }

  public static PregnancyAppGetPatientSelfTestMapper_Factory create() {
    return INSTANCE;
  }

  public static PregnancyAppGetPatientSelfTestMapper provideInstance() {
    return new PregnancyAppGetPatientSelfTestMapper();
  }

  public static PregnancyAppGetPatientSelfTestMapper newPregnancyAppGetPatientSelfTestMapper() {
    return new PregnancyAppGetPatientSelfTestMapper();
  }
}
