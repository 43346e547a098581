/*
 * Builds a PregnancyAppIsReadRemoteDataSource from a PregnancyAppIsReadService handle and a
 * PregnancyAppIsReadMapper handle. Each get() call queries both handles and constructs a new data
 * source, while the static helpers let callers build one either from handles or from ready values
 * without holding a factory.
 */
package com.renletix.maccabipregnancy.keptclasses.data.isread.source.remote;

import com.renletix.maccabipregnancy.keptclasses.api.isread.service.PregnancyAppIsReadService;
import com.renletix.maccabipregnancy.keptclasses.data.isread.mapper.PregnancyAppIsReadMapper;

import javax.inject.Provider;

public final class PregnancyAppIsReadRemoteDataSource_Factory implements Provider {

    /**
     * The first constructor argument. Both handle fields are final, so each is set once and never
     * replaced.
     */
    private final Provider<PregnancyAppIsReadService> isReadServiceProvider;

    private final Provider<PregnancyAppIsReadMapper> isReadMapperProvider;

    public PregnancyAppIsReadRemoteDataSource_Factory(Provider<PregnancyAppIsReadService> isReadServiceProvider, Provider<PregnancyAppIsReadMapper> isReadMapperProvider) {
        super();

        this.isReadServiceProvider = isReadServiceProvider;
        this.isReadMapperProvider = isReadMapperProvider;
    }

    public static PregnancyAppIsReadRemoteDataSource_Factory create(Provider<PregnancyAppIsReadService> isReadServiceProvider, Provider<PregnancyAppIsReadMapper> isReadMapperProvider) {
        return new PregnancyAppIsReadRemoteDataSource_Factory(isReadServiceProvider, isReadMapperProvider);
    }

    public static PregnancyAppIsReadRemoteDataSource newPregnancyAppIsReadRemoteDataSource(PregnancyAppIsReadService isReadService, PregnancyAppIsReadMapper isReadMapper) {
        return new PregnancyAppIsReadRemoteDataSource(isReadService, isReadMapper);
    }

    /**
     * The service handle is queried before the mapper handle because Java evaluates arguments left
     * to right; if either get() throws, no data source is built.
     */
    public static PregnancyAppIsReadRemoteDataSource provideInstance(Provider<PregnancyAppIsReadService> isReadServiceProvider, Provider<PregnancyAppIsReadMapper> isReadMapperProvider) {
        return new PregnancyAppIsReadRemoteDataSource(isReadServiceProvider.get(), isReadMapperProvider.get());
    }

    @Override
    public PregnancyAppIsReadRemoteDataSource get() {
        return provideInstance(isReadServiceProvider, isReadMapperProvider);
    }
}
