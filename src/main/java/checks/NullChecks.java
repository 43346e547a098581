package checks;

/**
 * Null checks that fail with a message naming what was null.
 */
public final class NullChecks {

    private NullChecks() {
    }

    public static <T> T checkNotNull(T reference, String name) {
        if (reference == null) {
            throw new NullPointerException(name + " == null");
        }
        return reference;
    }

    /**
     * The message is the format with its %s replaced by the argument.
     */
    public static <T> T checkNotNullFormatted(T reference, String format, Object argument) {
        if (reference == null) {
            throw new NullPointerException(String.format(format, argument));
        }
        return reference;
    }
}
