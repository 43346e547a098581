package app.labs.api;

import javax.inject.Provider;

/**
 * Factory for creating Labs API components
 */
public final class LabsApiFactory implements Provider {

    public static final LabsApiFactory INSTANCE = new LabsApiFactory();

    /**
     * Creates a new instance of LabResultMapper
     *
     * @return LabResultMapper instance
     */
    @Override
    public Object get() {
        // Builds a new LabResultMapper on every call; nothing is cached or shared.
        return new LabResultMapper();
    }
}
