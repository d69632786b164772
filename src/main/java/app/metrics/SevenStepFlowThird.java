/*
 * Holds one shared encoder whose static initializer chains seven step builders, each made from the
 * previous step's built and annotated descriptor through next(). Only the final descriptor, tag
 * 7, is registered. encode checks the value before casting the output argument.
 */
package app.metrics;

import app.core.FieldBuilder;
import app.encoders.FieldProperties;
import app.encoders.ValueEncoder;
import app.encoders.EncoderContext;

public final class SevenStepFlowThird implements ValueEncoder {

    public static final SevenStepFlowThird INSTANCE = new SevenStepFlowThird();

    // Builds and registers the step descriptors with tags 1 to 7.
    static {
        FieldBuilder step1 = new FieldBuilder(17, 0);
        step1.tag = 1;
        // Each step's tag is set before its build call, and the built descriptor becomes the
        // input for the next call to next().
        FieldBuilder step2 = FieldProperties.next(FieldProperties.annotate(Protobuf.class, step1.build()), 17, 0);
        step2.tag = 2;
        FieldBuilder step3 = FieldProperties.next(FieldProperties.annotate(Protobuf.class, step2.build()), 17, 0);
        step3.tag = 3;
        FieldBuilder step4 = FieldProperties.next(FieldProperties.annotate(Protobuf.class, step3.build()), 17, 0);
        step4.tag = 4;
        FieldBuilder step5 = FieldProperties.next(FieldProperties.annotate(Protobuf.class, step4.build()), 17, 0);
        step5.tag = 5;
        FieldBuilder step6 = FieldProperties.next(FieldProperties.annotate(Protobuf.class, step5.build()), 17, 0);
        step6.tag = 6;
        FieldBuilder step7 = FieldProperties.next(FieldProperties.annotate(Protobuf.class, step6.build()), 17, 0);
        step7.tag = 7;
        // Only step7's descriptor is passed to finish(); earlier ones are used here only to create
        // the next builder.
        FieldProperties.finish(FieldProperties.annotate(Protobuf.class, step7.build()));
    }

    @Override
    public void encode(Object value, Object output) {
        // The value is checked before the output argument is cast to EncoderContext.
        FieldProperties.check(value);
        EncoderContext context = (EncoderContext) output;
        throw null;
    }
}
