package app.contraction3;

import io.reactivex.Observable;

import trackers.TrackingManager;

import org.jetbrains.annotations.NotNull;

/**
 * T is the type emitted by valueFlow, and V is the argument passed to durationFlow.
 */
public interface ContractionTimerPresenter<T, V> extends TrackingManager {
    void start();
    void stop();
    void reset();

    /** The lobby's tap: a contraction starts, or the one being measured ends. */
    void startContraction();
    void endContraction();

    @NotNull
    Observable<ContractionTimerController.TimerEvent> stateFlow();

    @NotNull
    Observable<T> valueFlow();

    @NotNull
    Observable<Long> durationFlow(V param);
}
