/*
 * Writes an ArticleListBinding's process name, pid, importance and default-process flag to the
 * encoder context, each under its own field key.
 */
package firebase.sessions.publish;

import java.io.IOException;

public final class ProcessDetailsEncoder implements k6.c_2 {
    public static final ProcessDetailsEncoder INSTANCE = new ProcessDetailsEncoder();
    public static final k6.b_2 PROCESS_NAME_KEY = k6.b_2.a("processName");
    public static final k6.b_2 PID_KEY = k6.b_2.a("pid");
    public static final k6.b_2 IMPORTANCE_KEY = k6.b_2.a("importance");
    public static final k6.b_2 DEFAULT_PROCESS_KEY = k6.b_2.a("defaultProcess");

    @Override
    public final void a(Object encodee, Object ctx) throws IOException {
        // Any other encodee type fails this cast with ClassCastException.
        ArticleListBinding processDetails = (ArticleListBinding) encodee;
        k6.d_2 encoderContext = (k6.d_2) ctx;
        encoderContext.g(PROCESS_NAME_KEY, processDetails.processName);
        // pid and importance share the context's a call and defaultProcess uses d; each call is
        // keyed by its matching descriptor.
        encoderContext.a(PID_KEY, processDetails.pid);
        encoderContext.a(IMPORTANCE_KEY, processDetails.importance);
        encoderContext.d(DEFAULT_PROCESS_KEY, processDetails.defaultProcess);
    }
}
