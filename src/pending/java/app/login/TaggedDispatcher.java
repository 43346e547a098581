package app.login;

import android.util.Log;

import app.ui.widget.ActionDialog;
import app.ui.widget.DialogButton;

import okhttp3.logging.HttpLoggingInterceptor;
import timber.log.Timber;

import java.io.File;

/**
 * One class implements several callback interfaces, and the tag picks the branch in each method.
 * Tags a method doesn't list take its default branch. The string helpers are used on their own.
 */
public final class TaggedDispatcher implements DialogButton.ButtonListener, HttpLoggingInterceptor.Logger {
    public final int tag;

    public TaggedDispatcher(int tag) {
        this.tag = tag;
    }

    /**
     * Result is prefix, then the file's toString, then suffix.
     */
    public static String buildFileName(File file, String prefix, String suffix) {
        return new StringBuilder(prefix).append(file).append(suffix).toString();
    }

    public static String concatStrings(String first, String second) {
        return first + second;
    }

    /**
     * Mutates base; the caller's builder keeps the appended text.
     */
    public static String appendAll(StringBuilder base, int amount, String other) {
        base.append(amount);
        base.append(other);
        return base.toString();
    }

    /**
     * second comes first: concatObject(5, "n=") gives "n=5".
     */
    public static String concatObject(Object first, String second) {
        return new StringBuilder(second).append(first).toString();
    }

    public static StringBuilder newStringBuilder(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    @Override
    public final void log(String message) {
        switch (tag) {
            case 10:

                // Tag 10 logs at debug level under "OkHttp"; other tags go to Timber.
                Log.d("OkHttp", message);
                return;
            default:

                Timber.i(message);
        }
    }

    @Override
    public void onClick(ActionDialog dialog) {

        // Both branches only dismiss, so the tag has no effect here.
        if (tag == 0) {
            dialog.dismiss();
        } else {
            dialog.dismiss();
        }
    }
}
