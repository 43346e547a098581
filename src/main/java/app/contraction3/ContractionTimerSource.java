/*
 * Holds a contraction timer's current state and a long duration, each readable and settable, with
 * a clear() call.
 */
package app.contraction3;

import org.jetbrains.annotations.NotNull;

public interface ContractionTimerSource {

    void setState(@NotNull ContractionState state);

    @NotNull
    ContractionState getState();
    long getDuration();

    void setDuration(long duration);

    void clear();
}
