package i6;

import android.util.Log;

/*
 * Stand-in for a shrunk logging outline that app.login.TaggedDispatcher still names.
 */
public final class c_2 {
    public static void i(String message) {
        Log.i("OkHttp", message);
    }

    /** Appends the missing-properties list to the message (used by app.callbacks.DispatchAdapter; added by G3). */
    public static String n(StringBuilder sb, String message) {
        return message + sb;
    }
}
