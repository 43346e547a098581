package app.storage;

import oj.a_2;

/**
 * Factory returning a new {@link ProvidedInstance} on each call
 */
public final class ObjectFactory implements a_2 {

    public static final ObjectFactory INSTANCE = new ObjectFactory();

    @Override
    public final Object get() {
        // Every call returns a new instance, while INSTANCE itself holds no state.
        return new ProvidedInstance();
    }
}
