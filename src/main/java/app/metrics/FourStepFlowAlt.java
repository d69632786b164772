/*
 * Exposes one shared encoder whose static initializer builds four linked steps. Each step after
 * the first comes from next() on the previous step's annotated descriptor, and only the fourth
 * descriptor is handed to finish(). encode checks the value and then casts the output.
 */
package app.metrics;

import app.core.FieldBuilder;
import app.encoders.FieldProperties;
import app.encoders.ValueEncoder;
import app.encoders.EncoderContext;

public final class FourStepFlowAlt implements ValueEncoder {

    public static final FourStepFlowAlt INSTANCE = new FourStepFlowAlt();

    // Builds and registers the step descriptors with tags 1 to 4.
    static {
        FieldBuilder step1 = new FieldBuilder(17, 0);
        step1.tag = 1;
        // Each builder needs the previous step's built descriptor, so the steps are only made in
        // ascending tag order.
        FieldBuilder step2 = FieldProperties.next(FieldProperties.annotate(Protobuf.class, step1.build()), 17, 0);
        step2.tag = 2;
        FieldBuilder step3 = FieldProperties.next(FieldProperties.annotate(Protobuf.class, step2.build()), 17, 0);
        step3.tag = 3;
        FieldBuilder step4 = FieldProperties.next(FieldProperties.annotate(Protobuf.class, step3.build()), 17, 0);
        step4.tag = 4;
        FieldProperties.finish(FieldProperties.annotate(Protobuf.class, step4.build()));
    }

    @Override
    public void encode(Object value, Object output) {
        FieldProperties.check(value);
        EncoderContext context = (EncoderContext) output;
        throw null;
    }
}
