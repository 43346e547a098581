/*
 * Produces PregnancyAppJallaLinRemoteDataSource objects for injection. The three providers are
 * stored at construction and only read later, so building the factory resolves nothing. get() and
 * provideInstance() pull a service and two mappers, while
 * newPregnancyAppJallaLinRemoteDataSource() accepts ready objects.
 */
package com.renletix.maccabipregnancy.keptclasses.data.jallalin.source.remote;

import com.renletix.maccabipregnancy.keptclasses.api.urine_test.PregnancyAppJallaLinService;
import com.renletix.maccabipregnancy.keptclasses.data.jallalin.mapper.DocumentFromGenericArchiveMapper;
import com.renletix.maccabipregnancy.keptclasses.data.jallalin.mapper.PregnancyAppGetPatientSelfTestMapper;

import javax.inject.Provider;

/**
 * Builds a PregnancyAppJallaLinRemoteDataSource from the urine test service and two mappers. Each
 * is fetched from its own provider when an instance is requested.
 */
public final class PregnancyAppJallaLinRemoteDataSource_Factory implements Provider<PregnancyAppJallaLinRemoteDataSource> {
  private final Provider<PregnancyAppJallaLinService> jallaLinServiceProvider;

  private final Provider<PregnancyAppGetPatientSelfTestMapper> getPatientSelfTestMapperProvider;

  /**
   * Supplies the DocumentFromGenericArchiveMapper, the third constructor argument of the data
   * source.
   */
  private final Provider<DocumentFromGenericArchiveMapper> docDocumentFromGenericArchiveMapperProvider;

  /**
   * Only stores the providers; a null provider is not checked here and would fail with a
   * NullPointerException once get() calls it.
   */
  public PregnancyAppJallaLinRemoteDataSource_Factory(
      Provider<PregnancyAppJallaLinService> jallaLinServiceProvider,
      Provider<PregnancyAppGetPatientSelfTestMapper> getPatientSelfTestMapperProvider,
      Provider<DocumentFromGenericArchiveMapper> docDocumentFromGenericArchiveMapperProvider) {
    this.jallaLinServiceProvider = jallaLinServiceProvider;
    this.getPatientSelfTestMapperProvider = getPatientSelfTestMapperProvider;
    this.docDocumentFromGenericArchiveMapperProvider = docDocumentFromGenericArchiveMapperProvider;
  }

  @Override
  public PregnancyAppJallaLinRemoteDataSource get() {
    // Every call resolves all three dependencies afresh and returns a new data source; the factory
    // keeps no instance between calls.
    return provideInstance(jallaLinServiceProvider, getPatientSelfTestMapperProvider, docDocumentFromGenericArchiveMapperProvider);
  }

  public static PregnancyAppJallaLinRemoteDataSource_Factory create(
      Provider<PregnancyAppJallaLinService> jallaLinServiceProvider,
      Provider<PregnancyAppGetPatientSelfTestMapper> getPatientSelfTestMapperProvider,
      Provider<DocumentFromGenericArchiveMapper> docDocumentFromGenericArchiveMapperProvider) {
    return new PregnancyAppJallaLinRemoteDataSource_Factory(jallaLinServiceProvider, getPatientSelfTestMapperProvider, docDocumentFromGenericArchiveMapperProvider);
  }

  public static PregnancyAppJallaLinRemoteDataSource provideInstance(
      Provider<PregnancyAppJallaLinService> jallaLinServiceProvider,
      Provider<PregnancyAppGetPatientSelfTestMapper> getPatientSelfTestMapperProvider,
      Provider<DocumentFromGenericArchiveMapper> docDocumentFromGenericArchiveMapperProvider) {
    // Java evaluates these arguments left to right, so the providers are called in the order
    // service, self-test mapper, archive mapper, matching the constructor's parameter order; if
    // one provider throws, the later ones are not called and no data source is built.
    return new PregnancyAppJallaLinRemoteDataSource(jallaLinServiceProvider.get(), getPatientSelfTestMapperProvider.get(), docDocumentFromGenericArchiveMapperProvider.get());
  }

  public static PregnancyAppJallaLinRemoteDataSource newPregnancyAppJallaLinRemoteDataSource(
      PregnancyAppJallaLinService jallaLinService, PregnancyAppGetPatientSelfTestMapper getPatientSelfTestMapper,
      DocumentFromGenericArchiveMapper docDocumentFromGenericArchiveMapper) {
    // Takes already-built dependencies, so no provider is consulted and the caller controls
    // whether they are shared.
    return new PregnancyAppJallaLinRemoteDataSource(jallaLinService, getPatientSelfTestMapper, docDocumentFromGenericArchiveMapper);
  }
}
