/*
 * Runs when the local session timer starts. It logs the timer length, stamps the session manager's
 * last-activity time with the current wall-clock milliseconds, and stores the interval through
 * setLastKeepAliveMillis.
 */
package f5.session;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LocalTimerStartLambda extends ck.r_2 implements Function1<Object, Object> {
    public final long sessionTimerInterval;
    public final SessionManager2 sessionManager;

    public LocalTimerStartLambda(SessionManager2 sessionManager) {
        super(1);
        // Fixed at 270 seconds for every instance.
        this.sessionTimerInterval = 270L;
        this.sessionManager = sessionManager;
    }

    @Override
    public final Object invoke(Object obj) {
        io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) obj;
        long j = this.sessionTimerInterval;
        StringBuilder sb = new StringBuilder();
        sb.append("(F5) Starting a new local timer of ");
        sb.append(j);
        sb.append(" seconds");
        Log.d("SessionManager", sb.toString());
        // Taken at start, so activity time is measured from when the timer begins.
        long currentTimeMillis = System.currentTimeMillis();
        SessionManager2 manager = this.sessionManager;
        manager.setLastActivityMillis(currentTimeMillis);
        manager.setLastKeepAliveMillis(j);
        Log.v("SessionManager", "(F5) Timer followUpItemListLiveData saved!");
        return Unit.INSTANCE;
    }
}
