/*
 * Callback contract that receives a ThreadMarker through onEvent.
 */
package firebase.sessions.publish;

import org.jetbrains.annotations.NotNull;

public interface SessionEventListener {
    void onEvent(@NotNull ThreadMarker threadMarker);
}
