package app.trace;

/**
 * Shortens a stack trace by leaving out elements.
 */
public interface StackTrimmer {
    /**
     * The implementations shown return the input array itself when it is already short enough.
     */
    StackTraceElement[] trim(StackTraceElement[] elements);
}
