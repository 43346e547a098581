package com.renletix.maccabipregnancy.keptclasses.logger;

import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Writes the current app session id into the Crashlytics log so crash reports can be matched to
 * session logs.
 */
public class CrashlyticsSessionIdBinder {

    private static final String LOG_SESSION_ID_PREFIX = "Session id: ";

    public void bind(String sessionId) {
        // Needs the default FirebaseApp to be initialized before bind is called.
        FirebaseCrashlytics crashReporter = FirebaseApp.getInstance().get(FirebaseCrashlytics.class);
        // A missing Crashlytics component is reported as an exception, never silently skipped.
        if (crashReporter == null) {
            throw new NullPointerException("FirebaseCrashlytics component is not present.");
        }
        // Writes the session id into the Crashlytics log, timestamped relative to the core's start time
        crashReporter.log(LOG_SESSION_ID_PREFIX + sessionId);
    }

}
