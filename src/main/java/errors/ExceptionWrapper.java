package errors;

import io.reactivex.internal.util.ExceptionHelper;

/**
 * Wraps a checked Throwable into a RuntimeException so it can be thrown (RuntimeExceptions and
 * Errors are thrown as they are).
 */
public final class ExceptionWrapper {

    private ExceptionWrapper() {
    }

    public static RuntimeException wrap(Throwable error) {
        return ExceptionHelper.wrapOrThrow(error);
    }
}
