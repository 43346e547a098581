/*
 * Builds PregnancyAppTestsResultsRemoteDataSource objects from a tests-results service and a
 * results mapper. The factory stores both providers at construction and reads them only in get(),
 * which hands them to provideInstance(). newPregnancyAppTestsResultsRemoteDataSource() skips the
 * providers for callers that already hold both objects.
 */
package com.renletix.maccabipregnancy.keptclasses.data.ultrasound.source.remote;

import com.renletix.maccabipregnancy.keptclasses.api.ultrasound.service.PregnancyAppTestsResultsService;
import com.renletix.maccabipregnancy.keptclasses.data.ultrasound.mapper.PregnancyAppTestsResultsMapper;

import javax.inject.Provider;

public final class PregnancyAppTestsResultsRemoteDataSource_Factory implements Provider<PregnancyAppTestsResultsRemoteDataSource> {
  private final Provider<PregnancyAppTestsResultsService> testsResultsServiceProvider;

  /**
   * Yields the PregnancyAppTestsResultsMapper passed as the second constructor argument.
   */
  private final Provider<PregnancyAppTestsResultsMapper> pregnancyAppUltraSoundTestsResultsMapperProvider;

  public PregnancyAppTestsResultsRemoteDataSource_Factory(
      Provider<PregnancyAppTestsResultsService> testsResultsServiceProvider,
      Provider<PregnancyAppTestsResultsMapper> pregnancyAppUltraSoundTestsResultsMapperProvider) {
    this.testsResultsServiceProvider = testsResultsServiceProvider;
    this.pregnancyAppUltraSoundTestsResultsMapperProvider = pregnancyAppUltraSoundTestsResultsMapperProvider;
  }

  @Override
  public PregnancyAppTestsResultsRemoteDataSource get() {
    // Each call yields a new data source; both dependencies are requested again, so the factory
    // never caches a result.
    return provideInstance(testsResultsServiceProvider, pregnancyAppUltraSoundTestsResultsMapperProvider);
  }

  public static PregnancyAppTestsResultsRemoteDataSource_Factory create(
      Provider<PregnancyAppTestsResultsService> testsResultsServiceProvider,
      Provider<PregnancyAppTestsResultsMapper> pregnancyAppUltraSoundTestsResultsMapperProvider) {
    return new PregnancyAppTestsResultsRemoteDataSource_Factory(testsResultsServiceProvider, pregnancyAppUltraSoundTestsResultsMapperProvider);
  }

  public static PregnancyAppTestsResultsRemoteDataSource provideInstance(
      Provider<PregnancyAppTestsResultsService> testsResultsServiceProvider,
      Provider<PregnancyAppTestsResultsMapper> pregnancyAppUltraSoundTestsResultsMapperProvider) {
    // The service provider is called before the mapper provider, matching the constructor's
    // parameter order; if the service provider throws, the mapper is never requested.
    return new PregnancyAppTestsResultsRemoteDataSource(testsResultsServiceProvider.get(), pregnancyAppUltraSoundTestsResultsMapperProvider.get());
  }

  public static PregnancyAppTestsResultsRemoteDataSource newPregnancyAppTestsResultsRemoteDataSource(
      PregnancyAppTestsResultsService testsResultsService,
      PregnancyAppTestsResultsMapper pregnancyAppUltraSoundTestsResultsMapper) {
    // No provider is involved here, so passing the same service and mapper to several calls makes
    // those data sources share them.
    return new PregnancyAppTestsResultsRemoteDataSource(testsResultsService, pregnancyAppUltraSoundTestsResultsMapper);
  }
}
