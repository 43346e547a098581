/*
 * Encoder specialised to write a single value through a ValueEncoderContext.
 */
package app.encoding;

public interface ValueEncoder<T> extends Encoder<T, ValueEncoderContext> {
}
