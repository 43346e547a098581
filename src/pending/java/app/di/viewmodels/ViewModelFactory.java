/*
 * Singleton provider whose `get` returns a new `ProvidedModel` on each call.
 */
package app.di.viewmodels;

import app.di.Provider;

public final class ViewModelFactory implements Provider {

    @Override
    public final Object get() {
        return new ProvidedModel();
    }

    public static final ViewModelFactory instance = new ViewModelFactory();
}
