/*
 * Logs a verbose message when a subscription to the user-interaction dispatcher is made. The
 * shared INSTANCE is a one-argument callback that takes a Disposable, ignores it and returns Unit.
 */
package f5.session;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatcherSubscribeLambda extends ck.r_2 implements Function1<Object, Object> {
    public static final DispatcherSubscribeLambda INSTANCE = new DispatcherSubscribeLambda(1);

    public DispatcherSubscribeLambda(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) obj;
        Log.v("SessionManager", "(F5) Subscribed to user interactions dispatcher!");
        return Unit.INSTANCE;
    }
}
