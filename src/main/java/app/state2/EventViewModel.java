package app.state2;

import androidx.lifecycle.ViewModel;

import app.livedata.SingleLiveEvent;

import org.jetbrains.annotations.NotNull;

/**
 * A ViewModel class that provides two separate SingleLiveEvent instances
 * for triggering primary and secondary actions.
 */
public final class EventViewModel extends ViewModel {

    @NotNull
    public final SingleLiveEvent<Void> primaryTrigger = new SingleLiveEvent<>();

    /**
     * Independent of primaryTrigger; firing one event never notifies observers of the other.
     */
    @NotNull
    public final SingleLiveEvent<Void> secondaryTrigger = new SingleLiveEvent<>();
}
