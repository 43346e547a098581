/*
 * Memoizes a delegate Provider: the first get computes the value under a lock, and later gets
 * return the cached value without locking. Double-checked locking on the volatile instance field
 * keeps concurrent first calls from different threads from running the delegate more than once,
 * and the delegate is then dropped so it can be collected.
 */
package app.di.factory2;

import ji.Lazy;

import oj.Provider;

public final class DoubleCheckProvider<T> implements Provider<T>, Lazy<T> {

    public volatile Provider<T> delegate;
    /**
     * A sentinel for not yet computed, which lets a null returned by the delegate still be cached.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile Object instance = UNINITIALIZED;

    public DoubleCheckProvider(Provider<T> provider) {
        this.delegate = provider;
    }

    @Override // oj.Provider
    public final T get() {
        T t = (T) this.instance;
        Object obj = UNINITIALIZED;
        if (t == obj) {
            synchronized (this) {
                t = (T) this.instance;
                if (t == obj) {
                    t = this.delegate.get();
                    // The field is read again because a recursive get on the same thread (the lock
                    // is reentrant) may have stored a value while the delegate ran; the same
                    // object is accepted, while a different one throws.
                    Object obj2 = this.instance;
                    if (obj2 == obj || obj2 == t) {
                        this.instance = t;
                        this.delegate = null;
                    } else {
                        StringBuilder sb = new StringBuilder("Scoped provider was invoked recursively returning different results: ");
                        sb.append(obj2);
                        sb.append(" & ");
                        sb.append(t);
                        sb.append(". This is likely due to a circular dependency.");
                        throw new IllegalStateException(sb.toString());
                    }
                }
            }
        }
        return t;
    }

    public static <P extends Provider<T>, T> Provider<T> provider(P p) {
        // getClass throws NullPointerException for a null argument.
        p.getClass();
        // A provider that is already double-checked is returned as it is, so wrapping twice adds
        // no extra layer.
        return p instanceof DoubleCheckProvider ? p : new DoubleCheckProvider(p);
    }
}
