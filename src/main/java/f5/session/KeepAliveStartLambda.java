/*
 * On subscription, marks the keep-alive manager active and logs the request interval. The
 * Disposable it receives is ignored.
 */
package f5.session;

import kotlin.Unit;
import timber.log.Timber;
import kotlin.jvm.functions.Function1;

public final class KeepAliveStartLambda extends ck.r_2 implements Function1<Object, Object> {
    public final KeepAlive manager;
    /**
     * Fixed at 60 seconds and used here only in the log message.
     */
    public final long requestInterval = 60L;

    public KeepAliveStartLambda(KeepAlive keepAlive) {
        super(1);
        this.manager = keepAlive;
    }

    @Override
    public final Object invoke(Object obj) {
        io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) obj;
        this.manager.setKeepAliveActive(true);
        Timber.d("(F5) Starting keep-alive interval of " + this.requestInterval + " seconds");
        return Unit.INSTANCE;
    }
}
