package f5.session;

import android.util.Log;

public final class UserInteractionDisposable implements ti.a_2 {
    @Override
    public final void run() {
        Log.v("SessionManager", "(F5) User interactions resource disposed!");
    }
}
