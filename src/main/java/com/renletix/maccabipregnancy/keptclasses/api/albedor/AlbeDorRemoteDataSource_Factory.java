/*
 * Holds a service handle and a mapper handle. On each get(), it pulls one value from each and
 * constructs a new AlbeDorRemoteDataSource, so no data source is cached between calls.
 */
package com.renletix.maccabipregnancy.keptclasses.api.albedor;

import javax.inject.Provider;

/**
 * Builds AlbeDorRemoteDataSource objects from a service handle and a mapper handle.
 */
public final class AlbeDorRemoteDataSource_Factory implements Provider {

    /**
     * Supplies the first constructor argument and is queried again on every get() call.
     */
    private final Provider<AlbeDorService> followUpServiceProvider;

    private final Provider<AlbeDorMapper> followUpMapperProvider;

    public AlbeDorRemoteDataSource_Factory(Provider<AlbeDorService> followUpServiceProvider, Provider<AlbeDorMapper> followUpMapperProvider) {
        super();

        this.followUpServiceProvider = followUpServiceProvider;
        this.followUpMapperProvider = followUpMapperProvider;
    }

    public static AlbeDorRemoteDataSource_Factory create(Provider<AlbeDorService> followUpServiceProvider, Provider<AlbeDorMapper> followUpMapperProvider) {
        return new AlbeDorRemoteDataSource_Factory(followUpServiceProvider, followUpMapperProvider);
    }

    /**
     * Builds directly from values the caller already holds, so neither handle is queried.
     */
    public static AlbeDorRemoteDataSource newAlbeDorRemoteDataSource(AlbeDorService followUpService, AlbeDorMapper followUpMapper) {
        return new AlbeDorRemoteDataSource(followUpService, followUpMapper);
    }

    /**
     * Java evaluates arguments left to right, so the service handle is queried before the mapper
     * handle; if the service get() throws, the mapper handle is never consulted and no data source
     * is built.
     */
    public static AlbeDorRemoteDataSource provideInstance(Provider<AlbeDorService> followUpServiceProvider, Provider<AlbeDorMapper> followUpMapperProvider) {
        return new AlbeDorRemoteDataSource(followUpServiceProvider.get(), followUpMapperProvider.get());
    }

    @Override
    public AlbeDorRemoteDataSource get() {
        return provideInstance(followUpServiceProvider, followUpMapperProvider);
    }
}
