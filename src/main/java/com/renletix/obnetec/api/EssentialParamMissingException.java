package com.renletix.obnetec.api;

/**
 * Thrown when a required parameter is missing.
 */
public class EssentialParamMissingException extends RuntimeException {

    /**
     * Unchecked, so callers need not declare or catch it.
     */
    public EssentialParamMissingException(String message) {
        super(message);
    }
}
