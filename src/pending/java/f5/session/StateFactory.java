package f5.session;

public final class StateFactory implements oj.a_2 {
    public static final StateFactory INSTANCE = new StateFactory();

    @Override
    public final Object get() {
        // Every get call returns a new Api instance rather than a cached one.
        return new Api();
    }
}
