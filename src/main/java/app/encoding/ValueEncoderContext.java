/*
 * Sink for a single string or boolean value; each add returns a context so calls can chain.
 */
package app.encoding;

import androidx.annotation.NonNull;

import java.io.IOException;

public interface ValueEncoderContext {
    @NonNull
    ValueEncoderContext add(String str) throws IOException;

    @NonNull
    ValueEncoderContext add(boolean z) throws IOException;
}
