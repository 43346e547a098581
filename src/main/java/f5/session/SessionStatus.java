/*
 * Session status codes with their short text forms, which fromText parses case-insensitively.
 */
package f5.session;

public enum SessionStatus {
    NONE("none"),
    EXPIRED("expr"),
    UNKNOWN("unknown");

    public final String text;

    /**
     * Scans the constants in declaration order. For example, "EXPR" yields EXPIRED, while
     * unmatched or null text throws IllegalArgumentException.
     */
    public static SessionStatus fromText(String status) throws IllegalArgumentException {
        for (SessionStatus sessionStatus : values()) {
            if (sessionStatus.text.equalsIgnoreCase(status)) {
                return sessionStatus;
            }
        }
        throw new IllegalArgumentException("No constant with text " + status + " found");
    }

    private SessionStatus(String s) {
        this.text = s;
    }
}
