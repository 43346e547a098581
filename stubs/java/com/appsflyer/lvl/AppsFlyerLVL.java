/*
 * Stand-in for the analytics SDK's optional licence-verification module (com.appsflyer.lvl), which
 * no registry here serves. The SDK calls it on every logged event; without the class the JVM fails
 * to link the SDK's listener. Like any licence-server stand-in it always refuses.
 */
package com.appsflyer.lvl;

import android.content.Context;

public final class AppsFlyerLVL {
    private AppsFlyerLVL() {
    }

    public static void checkLicense(long nonce, Context context, resultListener listener) {
        listener.onLvlFailure(new Exception("licence verification is not available"));
    }

    public interface resultListener {
        void onLvlResult(String signedData, String signature);

        void onLvlFailure(Exception exception);
    }
}
