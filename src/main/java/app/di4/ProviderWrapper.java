/*
 * Each get call takes the SessionManager from the inner provider and wraps it in a new
 * SessionWatcher, so no two calls share a watcher.
 */
package app.di4;

import f5.session.SessionManager;

import javax.inject.Provider;

public final class ProviderWrapper implements Provider {
    public final Provider<SessionManager> provider;


    public ProviderWrapper(Provider<SessionManager> provider) {
        this.provider = provider;
    }

    @Override // oj.Provider
    public final Object get() {
        return new SessionWatcher(provider.get());
    }
}
