// Stands in for the Firebase encoders' object encoder (ObjectEncoder): encodes a value into an EncoderContext.
// The encoders spell its one method a, encode, configure or apply; each spelling falls through to the next,
// and every encoder writes one of them.
package app.encoders;

import java.io.IOException;

public interface ValueEncoder extends com.google.firebase.encoders.Encoder {
    @Override
    default void a(Object value, Object context) throws IOException {
        encode(value, context);
    }

    default void encode(Object value, Object context) throws IOException {
        configure(value, context);
    }

    default void configure(Object value, Object context) throws IOException {
        apply(value, context);
    }

    default void apply(Object value, Object context) throws IOException {
        a(value, context);
    }
}
