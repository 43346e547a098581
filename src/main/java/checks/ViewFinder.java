package checks;

import io.reactivex.internal.functions.ObjectHelper;

/**
 * Null checks for arguments (RxJava's ObjectHelper).
 */
public final class ViewFinder {

    private ViewFinder() {
    }

    /** Returns the object, or throws NullPointerException with the message when it is null. */
    public static <T> T requireNonNull(T object, String message) {
        return ObjectHelper.requireNonNull(object, message);
    }

    /** A provided value: Dagger's check that a non-@Nullable @Provides method gave one. */
    public static <T> T checkProvided(T object, String message) {
        return dagger.internal.Preconditions.checkNotNull(object, message);
    }
}
