/*
 * Exposes one shared encoder whose static initializer builds step 1, derives step 2 from step 1's
 * annotated descriptor through next(), and registers only step 2's descriptor. encode
 * validates the value first, then casts the output to EncoderContext.
 */
package app.metrics;

import app.core.FieldBuilder;
import app.encoders.FieldProperties;
import app.encoders.ValueEncoder;
import app.encoders.EncoderContext;

public final class TwoStepFlow implements ValueEncoder {

    public static final TwoStepFlow INSTANCE = new TwoStepFlow();

    // Builds and registers the step descriptors with tags 1 to 2.
    static {
        FieldBuilder step1 = new FieldBuilder(17, 0);
        step1.tag = 1;
        FieldBuilder step2 = FieldProperties.next(FieldProperties.annotate(Protobuf.class, step1.build()), 17, 0);
        step2.tag = 2;
        FieldProperties.finish(FieldProperties.annotate(Protobuf.class, step2.build()));
    }

    @Override
    public void encode(Object value, Object output) {
        FieldProperties.check(value);
        EncoderContext context = (EncoderContext) output;
        throw null;
    }
}
