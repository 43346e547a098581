/*
 * Action that only logs a verbose message saying the user-interactions resource was disposed.
 */
package f5.session;

import android.util.Log;

public final class UserInteractionDisposable implements io.reactivex.functions.Action {
    @Override
    public final void run() {
        Log.v("SessionManager", "(F5) User interactions resource disposed!");
    }
}
