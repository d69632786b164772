/*
 * Holds the single shared OneFieldSchemaB, created in the static initializer, which also registers
 * one descriptor paired with Protobuf.class.
 */
package app.metrics;

import app.core.FieldBuilder;
import app.encoders.FieldProperties;
import app.encoders.ValueEncoder;
import app.encoders.EncoderContext;

public final class OneFieldSchemaB implements ValueEncoder {
    public static final OneFieldSchemaB INSTANCE;

    // Builds and registers the descriptor for tag 1.
    static {
        INSTANCE = new OneFieldSchemaB();
        Class<Protobuf> cl = Protobuf.class;
        // The tag is set before build(), so the registered descriptor carries tag 1.
        FieldBuilder builder = new FieldBuilder(17, 0);
        builder.tag = 1;
        FieldProperties.finish(FieldProperties.annotate(cl, builder.build()));
    }

    @Override
    public final void encode(Object value, Object output) {
        FieldProperties.check(value);
        EncoderContext context = (EncoderContext) output;
        throw null;
    }
}
