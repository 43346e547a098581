/*
 * Provider whose get() returns a fresh, empty ServerTimeHolder each time it is called.
 */
package server.time;

import javax.inject.Provider;

public final class ServerTimeFactory implements Provider {
    @Override
    public final Object get() {
        return new ServerTimeHolder();
    }

    public static final ServerTimeFactory instance = new ServerTimeFactory();
}
