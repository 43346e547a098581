/*
 * Hands out new AlbeDorMapper objects that need no inputs, so the factory keeps no state and one
 * shared copy serves every caller.
 */
package com.renletix.maccabipregnancy.keptclasses.api.albedor;

import javax.inject.Provider;

public final class AlbeDorMapper_Factory implements Provider {

    /**
     * Created once when the class loads; create() returns this same object on every call.
     */
    private static final AlbeDorMapper_Factory INSTANCE = new AlbeDorMapper_Factory();

    public static AlbeDorMapper_Factory create() {
        return INSTANCE;
    }

    public static AlbeDorMapper newAlbeDorMapper() {
        return new AlbeDorMapper();
    }

    public static AlbeDorMapper provideInstance() {
        return new AlbeDorMapper();
    }

    @Override
    public AlbeDorMapper get() {
        return provideInstance();
    }
}
