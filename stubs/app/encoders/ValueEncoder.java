// Stands in for the Firebase encoders' object encoder (ObjectEncoder): encodes a value into an EncoderContext.
package app.encoders;

import java.io.IOException;

public interface ValueEncoder extends a8.a_2 {
    @Override
    default void a(Object value, Object context) throws IOException {
        encode(value, context);
    }

    void encode(Object value, Object context) throws IOException;
}
