/*
 * Registers a one-field Protobuf spec once, when the class is initialized, and offers one
 * shared encoder instance; the single builder is built and registered directly, with no
 * next() chain.
 */
package app.metrics;

import app.encoders.EncoderContext;
import app.encoders.ValueEncoder;
import app.core.FieldBuilder;
import app.encoders.FieldProperties;

public final class OneStepSpecTwo implements ValueEncoder {
    /**
     * Created before registration, as static initializers run in textual order.
     */
    public static final OneStepSpecTwo INSTANCE = new OneStepSpecTwo();

    // Numbers the single field descriptor of Protobuf
    static {
        FieldBuilder builder1 = new FieldBuilder(17, 0);
        builder1.tag = 1;
        FieldProperties.finish(FieldProperties.annotate(Protobuf.class, builder1.build()));
    }

    @Override
    public final void encode(Object value, Object output) {
        FieldProperties.check(value);
        EncoderContext holder = (EncoderContext) output;
        throw null;
    }
}
