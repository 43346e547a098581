package com.renletix.maccabipregnancy.keptclasses.api.albedor;

import oj.a_2;

/**
 * Builds AlbeDorRemoteDataSource objects from a service handle and a mapper handle.
 */
public final class AlbeDorRemoteDataSource_Factory implements a_2 {

    private final a_2<AlbeDorService> followUpServiceProvider;

    private final a_2<AlbeDorMapper> followUpMapperProvider;

    public AlbeDorRemoteDataSource_Factory(a_2<AlbeDorService> followUpServiceProvider, a_2<AlbeDorMapper> followUpMapperProvider) {
        super();

        this.followUpServiceProvider = followUpServiceProvider;
        this.followUpMapperProvider = followUpMapperProvider;
    }

    public static AlbeDorRemoteDataSource_Factory create(a_2<AlbeDorService> followUpServiceProvider, a_2<AlbeDorMapper> followUpMapperProvider) {
        return new AlbeDorRemoteDataSource_Factory(followUpServiceProvider, followUpMapperProvider);
    }

    /**
     * Takes ready instances and skips the stored handles. Use it when a caller already holds both.
     */
    public static AlbeDorRemoteDataSource newAlbeDorRemoteDataSource(AlbeDorService followUpService, AlbeDorMapper followUpMapper) {
        return new AlbeDorRemoteDataSource(followUpService, followUpMapper);
    }

    /**
     * Java evaluates arguments left to right, so the service's get() runs before the mapper's.
     * Keep this order if either get() has side effects.
     */
    public static AlbeDorRemoteDataSource provideInstance(a_2<AlbeDorService> followUpServiceProvider, a_2<AlbeDorMapper> followUpMapperProvider) {
        return new AlbeDorRemoteDataSource(followUpServiceProvider.get(), followUpMapperProvider.get());
    }

    @Override
    public AlbeDorRemoteDataSource get() {
        // Each call builds a new data source, and nothing is reused between calls.
        return provideInstance(followUpServiceProvider, followUpMapperProvider);
    }
}
