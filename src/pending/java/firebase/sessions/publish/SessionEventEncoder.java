/*
 * Encodes a SingleTestFragmentBinding session event as three keyed fields, in order: event type,
 * session data and application info. Each is passed to the context's g call.
 */
package firebase.sessions.publish;

import java.io.IOException;

public final class SessionEventEncoder implements k6.c_2 {
    public static final SessionEventEncoder INSTANCE = new SessionEventEncoder();
    public static final k6.b_2 EVENT_TYPE_KEY = k6.b_2.a("eventType");
    public static final k6.b_2 SESSION_DATA_KEY = k6.b_2.a("sessionData");
    public static final k6.b_2 APPLICATION_INFO_KEY = k6.b_2.a("applicationInfo");

    @Override
    public final void a(Object encodee, Object ctx) throws IOException {
        // Any other encodee type fails this cast with ClassCastException.
        SingleTestFragmentBinding sessionEvent = (SingleTestFragmentBinding) encodee;
        k6.d_2 encoderContext = (k6.d_2) ctx;
        encoderContext.g(EVENT_TYPE_KEY, sessionEvent.eventType);
        encoderContext.g(SESSION_DATA_KEY, sessionEvent.sessionData);
        encoderContext.g(APPLICATION_INFO_KEY, sessionEvent.applicationInfo);
    }
}
