package firebase.sessions.publish;

/** The clock MicrosTimeProvider serves: the wall time in microseconds. */
public interface TimeProvider {
    long currentMicros();
}
