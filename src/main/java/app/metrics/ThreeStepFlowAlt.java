/*
 * Keeps one shared encoder whose static initializer chains three step builders, each created from
 * the previous step's annotated descriptor, and registers only the third descriptor. encode
 * validates the value before casting the output argument.
 */
package app.metrics;

import app.core.FieldBuilder;
import app.encoders.FieldProperties;
import app.encoders.ValueEncoder;
import app.encoders.EncoderContext;

public final class ThreeStepFlowAlt implements ValueEncoder {

    public static final ThreeStepFlowAlt INSTANCE = new ThreeStepFlowAlt();

    // Builds and registers the step descriptors with tags 1 to 3.
    static {
        FieldBuilder step1 = new FieldBuilder(17, 0);
        step1.tag = 1;
        // Each new builder is made by next() from the previous step's built descriptor, so steps
        // are created in tag order.
        FieldBuilder step2 = FieldProperties.next(FieldProperties.annotate(Protobuf.class, step1.build()), 17, 0);
        step2.tag = 2;
        FieldBuilder step3 = FieldProperties.next(FieldProperties.annotate(Protobuf.class, step2.build()), 17, 0);
        step3.tag = 3;
        FieldProperties.finish(FieldProperties.annotate(Protobuf.class, step3.build()));
    }

    @Override
    public void encode(Object value, Object output) {
        FieldProperties.check(value);
        EncoderContext context = (EncoderContext) output;
        throw null;
    }
}
