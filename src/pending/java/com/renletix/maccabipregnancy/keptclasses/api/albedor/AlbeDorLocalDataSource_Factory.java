package com.renletix.maccabipregnancy.keptclasses.api.albedor;

import oj.a_2;

/**
 * Builds AlbeDorLocalDataSource objects from a stored provider handle.
 */
public final class AlbeDorLocalDataSource_Factory implements a_2 {

    private final a_2<AlbeDorDataProvider> albeDorDataProvider;

    public AlbeDorLocalDataSource_Factory(a_2<AlbeDorDataProvider> albeDorDataProvider) {
        super();

        // The handle is not checked for null. A null one fails only on the first build, with a
        // NullPointerException from get().
        this.albeDorDataProvider = albeDorDataProvider;
    }

    public static AlbeDorLocalDataSource_Factory create(a_2<AlbeDorDataProvider> albeDorDataProvider) {
        return new AlbeDorLocalDataSource_Factory(albeDorDataProvider);
    }

    public static AlbeDorLocalDataSource newAlbeDorLocalDataSource(AlbeDorDataProvider albeDorDataProvider) {
        return new AlbeDorLocalDataSource(albeDorDataProvider);
    }

    /**
     * Calls get() once per build. Each result is wrapped in a new data source, and none is kept.
     */
    public static AlbeDorLocalDataSource provideInstance(a_2<AlbeDorDataProvider> albeDorDataProvider) {
        return new AlbeDorLocalDataSource(albeDorDataProvider.get());
    }

    @Override
    public AlbeDorLocalDataSource get() {
        return provideInstance(albeDorDataProvider);
    }
}
