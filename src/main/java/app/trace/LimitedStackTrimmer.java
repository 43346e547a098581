package app.trace;

/**
 * Keeps at most {@code limit} elements of a stack trace: the frames from its start and
 * the frames from its end.
 */
public final class LimitedStackTrimmer implements StackTrimmer {
    public final int limit;

    public LimitedStackTrimmer() {
        this.limit = 1024;
    }

    @Override
    public final StackTraceElement[] trim(StackTraceElement[] elements) {
        if (elements.length <= this.limit) {
            return elements;
        }
        int n = this.limit;
        // With limit 1024 this keeps 512 head frames and 512 tail frames. An odd limit such as 5
        // keeps 3 head frames and 2 tail frames.
        int tailCount = n / 2;
        int headCount = n - tailCount;
        StackTraceElement[] trimmed = new StackTraceElement[n];
        System.arraycopy(elements, 0, trimmed, 0, headCount);
        System.arraycopy(elements, elements.length - tailCount, trimmed, headCount, tailCount);
        return trimmed;
    }
}
