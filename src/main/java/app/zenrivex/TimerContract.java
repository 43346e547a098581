/*
 * Contract built on TrackingManager that exposes streams of timestamps and ZenriVexState values,
 * an enabled flag, and reload, clear and submit actions.
 */
package app.zenrivex;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observable;

import trackers.TrackingManager;

public interface TimerContract extends TrackingManager {

    @NotNull Observable<Long> getTimestamps();

    @NotNull Observable<ZenriVexState> getStates();

    boolean isEnabled();

    void reload();

    void clear();

    void submit();
}
