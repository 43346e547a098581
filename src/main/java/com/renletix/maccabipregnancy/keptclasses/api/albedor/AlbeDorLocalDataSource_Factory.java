/*
 * Wraps a handle to an AlbeDorDataProvider source and turns each get() request into a new
 * AlbeDorLocalDataSource, built around whatever that handle returns at that moment.
 */
package com.renletix.maccabipregnancy.keptclasses.api.albedor;

import javax.inject.Provider;

/**
 * Builds AlbeDorLocalDataSource objects from a stored provider handle.
 */
public final class AlbeDorLocalDataSource_Factory implements Provider {

    /**
     * Read only inside get(). The constructor stores it without a null check, so a null handle
     * shows up as a NullPointerException at the first get() rather than at construction.
     */
    private final Provider<AlbeDorDataProvider> albeDorDataProvider;

    public AlbeDorLocalDataSource_Factory(Provider<AlbeDorDataProvider> albeDorDataProvider) {
        super();

        this.albeDorDataProvider = albeDorDataProvider;
    }

    public static AlbeDorLocalDataSource_Factory create(Provider<AlbeDorDataProvider> albeDorDataProvider) {
        return new AlbeDorLocalDataSource_Factory(albeDorDataProvider);
    }

    public static AlbeDorLocalDataSource newAlbeDorLocalDataSource(AlbeDorDataProvider albeDorDataProvider) {
        return new AlbeDorLocalDataSource(albeDorDataProvider);
    }

    public static AlbeDorLocalDataSource provideInstance(Provider<AlbeDorDataProvider> albeDorDataProvider) {
        return new AlbeDorLocalDataSource(albeDorDataProvider.get());
    }

    @Override
    public AlbeDorLocalDataSource get() {
        return provideInstance(albeDorDataProvider);
    }
}
