package com.renletix.maccabipregnancy.keptclasses.api.albedor;

import javax.inject.Provider;

/**
 * Builds AlbeDorDataProvider objects from one stored handle. The handle is fixed at
 * construction, so every build draws from the same source.
 */
public final class AlbeDorDataProvider_Factory implements Provider {

    private final Provider<AlbeDorData> albeDorDataProvider;

    public AlbeDorDataProvider_Factory(Provider<AlbeDorData> albeDorDataProvider) {
        super();

        this.albeDorDataProvider = albeDorDataProvider;
    }

    public static AlbeDorDataProvider_Factory create(Provider<AlbeDorData> albeDorDataProvider) {
        return new AlbeDorDataProvider_Factory(albeDorDataProvider);
    }

    public static AlbeDorDataProvider newAlbeDorDataProvider(AlbeDorData albeDorData) {
        return new AlbeDorDataProvider(albeDorData);
    }

    /**
     * Calls get() on the handle once per build. Nothing is cached here, so every call returns a
     * new provider object.
     */
    public static AlbeDorDataProvider provideInstance(Provider<AlbeDorData> albeDorDataProvider) {
        return new AlbeDorDataProvider(albeDorDataProvider.get());
    }

    @Override
    public AlbeDorDataProvider get() {
        // Delegates to the static builder so both paths build the same way.
        return provideInstance(albeDorDataProvider);
    }
}
