/*
 * Supplies new interceptors on demand as a javax.inject Provider, choosing the type from the kind
 * fixed at construction; the two static instances cover kinds 0 and 1.
 */
package app.network;

import javax.inject.Provider;

public final class InterceptorFactory implements Provider {

    public static final InterceptorFactory portFactory = new InterceptorFactory(0);
    public static final InterceptorFactory headerFactory = new InterceptorFactory(1);

    public final int kind;

    public InterceptorFactory(int index) {
        this.kind = index;
    }

    @Override
    public final Object get() {
        // Kind 0 yields a PortOverrideInterceptor and every other value, 1 included, yields an
        // EventTrackingInterceptor; each get call builds a new instance.
        switch (kind) {
            case 0:
                return new PortOverrideInterceptor();
            default:
                return new EventTrackingInterceptor();
        }
    }
}
