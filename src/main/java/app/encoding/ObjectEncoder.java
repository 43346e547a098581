/*
 * Encoder specialised to write an object field by field through an ObjectEncoderContext.
 */
package app.encoding;

public interface ObjectEncoder<T> extends Encoder<T, ObjectEncoderContext> {
}
