/*
 * Session event types, each paired with the number the Firebase JSON encoder writes through
 * getNumber.
 */
package firebase.sessions.publish;

public enum EventType implements com.google.firebase.encoders.json.NumberedEnum {
    EVENT_TYPE_UNKNOWN(0),
    SESSION_START(1);
    
    public final int value;

    EventType(int value2) {
        this.value = value2;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }
}
