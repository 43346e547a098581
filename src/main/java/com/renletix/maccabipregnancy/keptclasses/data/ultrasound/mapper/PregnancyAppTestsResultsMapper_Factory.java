package com.renletix.maccabipregnancy.keptclasses.data.ultrasound.mapper;

import javax.inject.Provider;

/**
 * The factory is stateless, so one shared instance is kept. create() always returns that same
 * object.
 */
public final class PregnancyAppTestsResultsMapper_Factory implements Provider {

    private static final PregnancyAppTestsResultsMapper_Factory INSTANCE = new PregnancyAppTestsResultsMapper_Factory();

    public static PregnancyAppTestsResultsMapper_Factory create() {
        return INSTANCE;
    }

    public static PregnancyAppTestsResultsMapper newPregnancyAppTestsResultsMapper() {
        return new PregnancyAppTestsResultsMapper();
    }

    /**
     * Builds a fresh mapper on every call. Only the factory is shared, not the mapper.
     */
    public static PregnancyAppTestsResultsMapper provideInstance() {
        return new PregnancyAppTestsResultsMapper();
    }

    @Override
    public PregnancyAppTestsResultsMapper get() {
        return provideInstance();
    }
}
