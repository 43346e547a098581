/*
 * Encodes a CloseDialogListener's data-collection fields through the encoder context under three
 * named keys: performance, crashlytics and sessionSamplingRate.
 */
package firebase.sessions.publish;

import java.io.IOException;

public final class DataCollectionStatusEncoder implements k6.c_2 {
    public static final DataCollectionStatusEncoder INSTANCE = new DataCollectionStatusEncoder();
    public static final k6.b_2 PERFORMANCE_KEY = k6.b_2.a("performance");
    public static final k6.b_2 CRASHLYTICS_KEY = k6.b_2.a("crashlytics");
    public static final k6.b_2 SESSION_SAMPLING_RATE_KEY = k6.b_2.a("sessionSamplingRate");

    @Override
    public final void a(Object encodee, Object ctx) throws IOException {
        // The cast throws ClassCastException if the encodee is of any other type.
        CloseDialogListener dataCollectionStatus = (CloseDialogListener) encodee;
        k6.d_2 encoderContext = (k6.d_2) ctx;
        encoderContext.g(PERFORMANCE_KEY, dataCollectionStatus.performance);
        encoderContext.g(CRASHLYTICS_KEY, dataCollectionStatus.crashlytics);
        // The sampling rate goes through the context's c call rather than g, which is used for the
        // two fields above.
        encoderContext.c(SESSION_SAMPLING_RATE_KEY, dataCollectionStatus.samplingRate);
    }
}
