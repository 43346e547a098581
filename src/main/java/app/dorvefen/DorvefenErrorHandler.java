/*
 * Reports a failed reactive call for a lab results screen by logging the throwable's message under
 * the tag "LabResultsActivity". The kind given at construction selects which failure the message
 * names and which logger receives it.
 */
package app.dorvefen;

import android.util.Log;

import com.renletix.obnetec.ui.labs.dorvefen.DorvefenActivity;

import io.reactivex.functions.Consumer;
import logging2.LogRouter;

public final class DorvefenErrorHandler implements Consumer {

    public final int kind;
    public final DorvefenActivity activity;

    public DorvefenErrorHandler(DorvefenActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        DorvefenActivity dorvefenActivity = activity;
        int i = kind;
        Throwable th = (Throwable) obj;
        // Kind 0 labels the message as an authentication failure and sends it to LogRouter; every
        // other kind labels it a member color failure and writes it with Android's Log.e.
        switch (i) {
            case 0: {
                dorvefenActivity.getClass();
                Object[] objArr = {"handleAuthenticationException: " + th.getMessage()};
                LogRouter.forest.error("LabResultsActivity", objArr);
                return;
            }
            default: {
                dorvefenActivity.getClass();
                Log.e("LabResultsActivity", "handleGetMemberColorException: " + th.getMessage());
                return;
            }
        }
    }
}
