/*
 * Exposes one shared encoder whose static initializer chains nine step builders, each made by
 * next() from the previous step's built and annotated descriptor. Only the ninth descriptor is
 * passed to finish(). encode checks the value and then casts the output to
 * EncoderContext.
 */
package app.metrics;

import app.core.FieldBuilder;
import app.encoders.FieldProperties;
import app.encoders.ValueEncoder;
import app.encoders.EncoderContext;

public final class NineStepFlow implements ValueEncoder {

    public static final NineStepFlow INSTANCE = new NineStepFlow();

    // Builds and registers the step descriptors with tags 1 to 9.
    static {
        FieldBuilder step1 = new FieldBuilder(17, 0);
        step1.tag = 1;
        // Each step's tag is set before its build call, and the built descriptor feeds the next
        // next(), so steps are made in ascending order.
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
        FieldBuilder step8 = FieldProperties.next(FieldProperties.annotate(Protobuf.class, step7.build()), 17, 0);
        step8.tag = 8;
        FieldBuilder step9 = FieldProperties.next(FieldProperties.annotate(Protobuf.class, step8.build()), 17, 0);
        step9.tag = 9;
        // Only step9's descriptor reaches finish() directly; the first eight serve here only as
        // inputs to next().
        FieldProperties.finish(FieldProperties.annotate(Protobuf.class, step9.build()));
    }

    @Override
    public void encode(Object value, Object output) {
        // Validation of the value runs before the output argument is cast.
        FieldProperties.check(value);
        EncoderContext context = (EncoderContext) output;
        throw null;
    }
}
