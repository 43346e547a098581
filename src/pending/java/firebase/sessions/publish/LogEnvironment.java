package firebase.sessions.publish;

public enum LogEnvironment implements m6.g_2 {
    LOG_ENVIRONMENT_UNKNOWN(0),
    LOG_ENVIRONMENT_AUTOPUSH(1),
    LOG_ENVIRONMENT_STAGING(2),
    LOG_ENVIRONMENT_PROD(3);
    
    public final int value;

    LogEnvironment(int value2) {
        this.value = value2;
    }

    @Override
    public final int d() {
        return this.value;
    }
}
