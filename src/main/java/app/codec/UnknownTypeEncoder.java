/*
 * Fallback encoder that rejects every value with an EncodingException naming the value's canonical
 * class name.
 */
package app.codec;

import app.encoders.ValueEncoder;
import app.encoders.EncoderContext;

public final class UnknownTypeEncoder implements ValueEncoder {
    public static final UnknownTypeEncoder INSTANCE = new UnknownTypeEncoder();

    @Override
    public final void encode(Object value, Object output) {
        EncoderContext encoderContext = (EncoderContext) output;
        // A null value throws NullPointerException at getClass instead of EncodingException.
        throw new com.google.firebase.encoders.EncodingException("Couldn't find encoder for type ".concat(String.valueOf(value.getClass().getCanonicalName())));
    }
}
