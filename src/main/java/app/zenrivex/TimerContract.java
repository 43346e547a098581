package app.zenrivex;

import org.jetbrains.annotations.NotNull;

import mvp.BasePresenter;

import stream.EventStream;

/**
 * Presenter contract for the movement timer. Both stream getters are declared never to return
 * null.
 */
public interface TimerContract extends BasePresenter {

    @NotNull EventStream<Long> getTimestamps();

    @NotNull EventStream<ZenriVexState> getStates();

    boolean isEnabled();

    void reload();

    void clear();

    void submit();
}
