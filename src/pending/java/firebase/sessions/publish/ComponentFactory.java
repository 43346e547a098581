/*
 * Component factory whose kind picks which FirebaseSessionsRegistrar method builds the object from
 * the container. Kind 0 uses f, kind 1 uses d, and any other value uses a.
 */
package firebase.sessions.publish;

import com.google.firebase.sessions.FirebaseSessionsRegistrar;

public final class ComponentFactory implements s5.d_2 {
    public final int kind;

    public ComponentFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object e(s5.o_2 container) {
        switch (this.kind) {
            case 0:
                return FirebaseSessionsRegistrar.f(container);
            case 1:
                return FirebaseSessionsRegistrar.d(container);
            default:
                return FirebaseSessionsRegistrar.a(container);
        }
    }
}
