/*
 * A singleton provider that returns a new PregnancyPatientDetailsMapper on every get call, so no
 * instance is shared between callers.
 */
package app.mapping;

import javax.inject.Provider;

public final class FactoryProvider implements Provider {

    public static final FactoryProvider INSTANCE = new FactoryProvider();

    /**
     * Provides a new PregnancyPatientDetailsMapper
     *
     * @return the PregnancyPatientDetailsMapper
     */
    @Override
    public final Object get() {
        return new PregnancyPatientDetailsMapper();
    }
}
