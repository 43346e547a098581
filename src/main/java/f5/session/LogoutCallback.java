package f5.session;

import android.util.Log;

public final class LogoutCallback implements ho.f_2<Void> {
    /**
     * Failures are only logged here and are never retried or passed further.
     */
    @Override
    public final void a(ho.d_2<Void> call, Throwable th) {
        // Log rejects a null message, and a throwable may carry none
        Log.e("F5Logout", String.valueOf(th.getMessage()));
    }

    @Override
    public final void b(ho.d_2<Void> call, ho.z_2<Void> apiResponse) {
        Log.d("F5Logout", "onResponse() called with: call = [" + call + "], response = [" + apiResponse + "]");
    }
}
