/*
 * Exposes one shared encoder whose static initializer builds seven linked steps. Each step after
 * the first is created by next() from the previous step's annotated descriptor, and only the last
 * descriptor is registered. encode checks the value and then casts the output to
 * EncoderContext.
 */
package app.metrics;

import app.core.FieldBuilder;
import app.encoders.FieldProperties;
import app.encoders.ValueEncoder;
import app.encoders.EncoderContext;

public final class SevenStepFlowSecond implements ValueEncoder {

    public static final SevenStepFlowSecond INSTANCE = new SevenStepFlowSecond();

    // Builds and registers the step descriptors with tags 1 to 7.
    static {
        FieldBuilder step1 = new FieldBuilder(17, 0);
        step1.tag = 1;
        // Every builder is derived from the previous step's built descriptor, so this chain only
        // works in ascending tag order from 1 to 7.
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
        // Only the seventh descriptor reaches finish() directly; the first six serve here only as
        // inputs to next().
        FieldProperties.finish(FieldProperties.annotate(Protobuf.class, step7.build()));
    }

    @Override
    public void encode(Object value, Object output) {
        // Validation of the value runs before the output argument is cast to EncoderContext.
        FieldProperties.check(value);
        EncoderContext context = (EncoderContext) output;
        throw null;
    }
}
