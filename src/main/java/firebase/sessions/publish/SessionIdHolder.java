/*
 * Contract for reading and storing the current session id string.
 */
package firebase.sessions.publish;

import org.jetbrains.annotations.NotNull;

public interface SessionIdHolder {
    String getSessionId();

    void setSessionId(@NotNull String str);
}
