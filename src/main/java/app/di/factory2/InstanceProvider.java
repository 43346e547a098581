/*
 * Returns the one value it was built with on every get call, so a fixed object can be passed
 * wherever a Provider or a Lazy is expected.
 */
package app.di.factory2;

import dagger.Lazy;

import javax.inject.Provider;

public final class InstanceProvider<T> implements Provider<T>, Lazy<T> {

    public final T instance;

    public InstanceProvider(T t) {
        this.instance = t;
    }

    @Override // oj.Provider
    public final T get() {
        return this.instance;
    }
}
