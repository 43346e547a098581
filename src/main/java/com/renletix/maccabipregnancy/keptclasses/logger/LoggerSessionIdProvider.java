/*
 * Keeps two lazily created random UUID strings, a session id and an app session id. The app
 * session id is made on first read or by generateNewAppSessionId, and each new one is passed to
 * CrashlyticsSessionIdBinder to be written to the crash log. The session id is never passed to the
 * binder.
 */
package com.renletix.maccabipregnancy.keptclasses.logger;

import java.util.UUID;

public class  LoggerSessionIdProvider {

    private String sessionId = null;
    private String appSessionId = null;

    private CrashlyticsSessionIdBinder crashlyticsSessionIdBinder;

    public LoggerSessionIdProvider(CrashlyticsSessionIdBinder crashlyticsSessionIdBinder) {
        this.crashlyticsSessionIdBinder = crashlyticsSessionIdBinder;
    }

    public void regenerateSessionId() {
        // Replaces the session id without binding it, unlike a new app session id.
        sessionId = UUID.randomUUID().toString();
    }

    public synchronized void generateNewAppSessionId() {
        appSessionId = UUID.randomUUID().toString();
        crashlyticsSessionIdBinder.bind(appSessionId);
    }

    public synchronized String getAppSessionId() {
        // Creating the first id through generateNewAppSessionId also binds it. The nested
        // synchronized call is fine because Java monitors are reentrant.
        if (appSessionId == null) {
            generateNewAppSessionId();
        }
        return appSessionId;
    }

    public synchronized String getSessionId() {
        if (sessionId == null) {
            sessionId = UUID.randomUUID().toString();
        }
        return sessionId;
    }
}
