/*
 * Each get() call queries the remote handle, then the local handle, and wraps both results in a
 * new AlbeDorRepository, so every request through this factory receives a distinct repository
 * object.
 */
package com.renletix.maccabipregnancy.keptclasses.api.albedor;

import javax.inject.Provider;

/**
 * Builds AlbeDorRepository objects from a remote-source handle and a local-source
 * handle.
 */
public final class AlbeDorRepository_Factory implements Provider {

    /**
     * Stored as given without a null check. A null handle fails with a NullPointerException only
     * once get() or provideInstance runs.
     */
    private final Provider<AlbeDorRemoteDataSource> remoteDataSourceProvider;

    private final Provider<AlbeDorLocalDataSource> localDataSourceProvider;

    public AlbeDorRepository_Factory(Provider<AlbeDorRemoteDataSource> remoteDataSourceProvider, Provider<AlbeDorLocalDataSource> localDataSourceProvider) {
        super();

        this.remoteDataSourceProvider = remoteDataSourceProvider;
        this.localDataSourceProvider = localDataSourceProvider;
    }

    public static AlbeDorRepository_Factory create(Provider<AlbeDorRemoteDataSource> remoteDataSourceProvider, Provider<AlbeDorLocalDataSource> localDataSourceProvider) {
        return new AlbeDorRepository_Factory(remoteDataSourceProvider, localDataSourceProvider);
    }

    public static AlbeDorRepository newAlbeDorRepository(AlbeDorRemoteDataSource remoteDataSource, AlbeDorLocalDataSource localDataSource) {
        return new AlbeDorRepository(remoteDataSource, localDataSource);
    }

    /**
     * Argument order matters here: the remote value is fetched before the local one, and a failure
     * in the remote handle leaves the local handle untouched.
     */
    public static AlbeDorRepository provideInstance(Provider<AlbeDorRemoteDataSource> remoteDataSourceProvider, Provider<AlbeDorLocalDataSource> localDataSourceProvider) {
        return new AlbeDorRepository(remoteDataSourceProvider.get(), localDataSourceProvider.get());
    }

    @Override
    public AlbeDorRepository get() {
        return provideInstance(remoteDataSourceProvider, localDataSourceProvider);
    }
}
