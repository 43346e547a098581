package app.contraction3;

import base.BasePresenter;

import stream.EventStream;
import stream.ValueStream;

import org.jetbrains.annotations.NotNull;

/**
 * T is the type emitted by valueFlow, and V is the argument passed to durationFlow.
 */
public interface ContractionTimerPresenter<T, V> extends BasePresenter {
    void start();
    void stop();
    void reset();

    @NotNull
    EventStream<ContractionTimerController.TimerEvent> stateFlow();

    @NotNull
    ValueStream<T> valueFlow();

    @NotNull
    ValueStream<Long> durationFlow(V param);
}
