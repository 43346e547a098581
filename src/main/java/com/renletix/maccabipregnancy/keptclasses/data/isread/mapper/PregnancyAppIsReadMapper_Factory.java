/*
 * Supplies new PregnancyAppIsReadMapper instances on demand. Building one needs no inputs, so the
 * factory keeps no state and a single shared copy serves every caller.
 */
package com.renletix.maccabipregnancy.keptclasses.data.isread.mapper;

import javax.inject.Provider;

public final class PregnancyAppIsReadMapper_Factory implements Provider {

    /**
     * The shared object returned by each create() call.
     */
    private static final PregnancyAppIsReadMapper_Factory INSTANCE = new PregnancyAppIsReadMapper_Factory();

    public static PregnancyAppIsReadMapper_Factory create() {
        return INSTANCE;
    }

    public static PregnancyAppIsReadMapper newPregnancyAppIsReadMapper() {
        return new PregnancyAppIsReadMapper();
    }

    public static PregnancyAppIsReadMapper provideInstance() {
        return new PregnancyAppIsReadMapper();
    }

    @Override
    public PregnancyAppIsReadMapper get() {
        return provideInstance();
    }
}
