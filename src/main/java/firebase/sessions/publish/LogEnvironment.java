/*
 * Logging environments, each mapped to a fixed number that getNumber returns for the Firebase JSON
 * encoder, with 0 for the unknown case.
 */
package firebase.sessions.publish;

public enum LogEnvironment implements com.google.firebase.encoders.json.NumberedEnum {
    LOG_ENVIRONMENT_UNKNOWN(0),
    LOG_ENVIRONMENT_AUTOPUSH(1),
    LOG_ENVIRONMENT_STAGING(2),
    LOG_ENVIRONMENT_PROD(3);
    
    public final int value;

    LogEnvironment(int value2) {
        this.value = value2;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }
}
