/*
 * Provider that returns a fresh Api object from every get call; INSTANCE is the shared provider.
 */
package f5.session;

public final class StateFactory implements javax.inject.Provider {
    public static final StateFactory INSTANCE = new StateFactory();

    @Override
    public final Object get() {
        return new Api();
    }
}
