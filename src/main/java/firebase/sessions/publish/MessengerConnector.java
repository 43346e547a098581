/*
 * Contract for binding a Messenger together with a ServiceConnection; implementations decide how
 * the binding is made.
 */
package firebase.sessions.publish;

import android.content.ServiceConnection;
import android.os.Messenger;

import org.jetbrains.annotations.NotNull;

public interface MessengerConnector {
    void bind(@NotNull Messenger messenger, @NotNull ServiceConnection serviceConnection);
}
