/*
 * Registers a two-field Protobuf spec once, at class initialization, and offers one shared
 * encoder instance. builder1's field is wrapped by annotate() and passed to next() to make
 * builder2, whose spec is the one registered.
 */
package app.metrics;

import app.encoders.EncoderContext;
import app.encoders.ValueEncoder;
import app.core.FieldBuilder;
import app.encoders.FieldProperties;

public final class TwoStepSpecTwo implements ValueEncoder {
    /**
     * Exists before registration, as static initializers run in textual order.
     */
    public static final TwoStepSpecTwo INSTANCE = new TwoStepSpecTwo();

    // Numbers each successive field descriptor of Protobuf
    static {
        FieldBuilder builder1 = new FieldBuilder(17, 0);
        builder1.tag = 1;
        FieldBuilder builder2 = FieldProperties.next(FieldProperties.annotate(Protobuf.class, builder1.build()), 17, 0);
        builder2.tag = 2;
        FieldProperties.finish(FieldProperties.annotate(Protobuf.class, builder2.build()));
    }

    @Override
    public final void encode(Object value, Object output) {
        FieldProperties.check(value);
        EncoderContext holder = (EncoderContext) output;
        throw null;
    }
}
