/*
 * Supplies wall-clock time in microseconds.
 */
package firebase.sessions.publish;

import org.jetbrains.annotations.NotNull;

public final class MicrosTimeProvider implements TimeProvider {
    @NotNull
    public static final MicrosTimeProvider INSTANCE = new MicrosTimeProvider();

    @Override
    public final long currentMicros() {
        // Millisecond resolution scaled up by 1000, so 1,700 ms becomes 1,700,000 microseconds and
        // the last three digits are always zero.
        return System.currentTimeMillis() * 1000L;
    }
}
