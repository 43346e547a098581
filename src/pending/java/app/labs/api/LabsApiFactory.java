package app.labs.api;

import oj.a_2;

/**
 * Factory for creating Labs API components
 */
public final class LabsApiFactory implements a_2 {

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
