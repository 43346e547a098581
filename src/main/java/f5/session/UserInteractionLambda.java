/*
 * Session timer callback with two roles chosen by kind. Kind 0 receives a timer tick and tells the
 * session manager the timer expired. Any other kind receives a user-interaction signal and
 * restarts the local timer, but only while the held F5 session is ACTIVE.
 */
package f5.session;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UserInteractionLambda extends ck.r_2 implements Function1<Object, Object> {
    public final int kind;
    public final SessionManager2 sessionManager;

    public UserInteractionLambda(SessionManager2 sessionManager, int i) {
        super(1);
        this.kind = i;
        this.sessionManager = sessionManager;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Long tick = (Long) obj;
                this.sessionManager.onTimerExpired();
                return Unit.INSTANCE;
            default:
                Unit unit = (Unit) obj;
                Log.v("SessionManager", "(F5) User interaction received");
                // Interactions while the session is not ACTIVE are logged but do not extend it.
                if (this.sessionManager.getF5SessionHolder().getState().getStatus() == F5Session.F5SessionStatus.ACTIVE) {
                    Log.d("SessionManager", "(F5) Resetting local timer");
                    this.sessionManager.restartTimer(true);
                }
                return Unit.INSTANCE;
        }
    }
}
