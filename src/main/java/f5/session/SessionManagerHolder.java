/*
 * Mutable holder pairing a SessionManager2 with a LogoutManager; both fields start null.
 */
package f5.session;

import app.logout.LogoutManager;

public final class SessionManagerHolder {
    public SessionManager2 manager;
    public LogoutManager storage;
}
