package app.base;

import androidx.lifecycle.g0_2;
import androidx.lifecycle.s_2;

import app.events.SingleLiveEvent;

import org.jetbrains.annotations.NotNull;

public final class EventViewModel extends g0_2 {

    /**
     * The Void payload means each event is a bare signal.
     */
    @NotNull
    public final SingleLiveEvent<Void> events = new SingleLiveEvent<>();
    @NotNull
    public final s_2<Boolean> loadingState = new s_2<>();
}
