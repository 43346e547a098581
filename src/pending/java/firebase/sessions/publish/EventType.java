package firebase.sessions.publish;

public enum EventType implements m6.g_2 {
    EVENT_TYPE_UNKNOWN(0),
    SESSION_START(1);
    
    public final int value;

    EventType(int value2) {
        this.value = value2;
    }

    @Override
    public final int d() {
        return this.value;
    }
}
