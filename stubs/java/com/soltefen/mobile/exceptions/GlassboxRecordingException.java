/*
 * Stand-in for the session-recording SDK's recording exception (the SDK, renamed com.soltefen.mobile
 * in this tree, is served by no registry here). The app only names the type when it filters what it
 * logs.
 */
package com.soltefen.mobile.exceptions;

public class GlassboxRecordingException extends RuntimeException {
    public GlassboxRecordingException(String message) {
        super(message);
    }
}
