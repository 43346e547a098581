package f5.session;

import android.util.Log;

public final class LogoutCallback implements retrofit2.Callback<Void> {
    /**
     * Failures are only logged here and are never retried or passed further.
     */
    @Override
    public final void onFailure(retrofit2.Call<Void> call, Throwable th) {
        // Log rejects a null message, and a throwable may carry none
        Log.e("F5Logout", String.valueOf(th.getMessage()));
    }

    @Override
    public final void onResponse(retrofit2.Call<Void> call, retrofit2.Response<Void> apiResponse) {
        Log.d("F5Logout", "onResponse() called with: call = [" + call + "], response = [" + apiResponse + "]");
    }
}
