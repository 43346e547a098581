/*
 * Captures a tracker, a Response and a refresh flag so that building a network object can run
 * later: invoke passes the Response and the flag to the tracker's logBuilderFactory and returns
 * whatever it builds.
 */
package app.di4;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import okhttp3.Response;

public final class NetworkObjectInvoker extends Lambda implements Function0 {
    public final EventTracker owner;

    public NetworkObjectInvoker(EventTracker eventTracker, Response threadContextState, boolean z) {
        super(0);
        this.owner = eventTracker;
        this.request = threadContextState;
        this.forceRefresh = z;
    }

    public final Response request;
    public final boolean forceRefresh;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.owner.logBuilderFactory.buildNetworkObject(this.request, this.forceRefresh);
    }
}
