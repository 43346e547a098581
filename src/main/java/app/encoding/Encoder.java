package app.encoding;

import androidx.annotation.NonNull;

import java.io.IOException;

/**
 * Written from its callers (ObjectEncoder, ValueEncoder): encodes a value into a context.
 */
public interface Encoder<TValue, TContext> {
    void encode(@NonNull TValue value, @NonNull TContext context) throws IOException;
}
