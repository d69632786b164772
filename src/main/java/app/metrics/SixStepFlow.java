/*
 * Exposes one shared encoder whose static initializer chains six step builders. Every step after
 * the first comes from next() on the previous step's built and annotated descriptor, and only the
 * sixth descriptor goes to finish(). encode checks the value and then casts the output
 * argument.
 */
package app.metrics;

import app.core.FieldBuilder;
import app.encoders.FieldProperties;
import app.encoders.ValueEncoder;
import app.encoders.EncoderContext;

public final class SixStepFlow implements ValueEncoder {

    public static final SixStepFlow INSTANCE = new SixStepFlow();

    // Builds and registers the step descriptors with tags 1 to 6.
    static {
        FieldBuilder step1 = new FieldBuilder(17, 0);
        step1.tag = 1;
        // The tag is assigned to each builder before its build call, and the result feeds the
        // next call to next().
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
        // Only step6's descriptor is passed to finish() directly; earlier descriptors are fed only
        // into next() here.
        FieldProperties.finish(FieldProperties.annotate(Protobuf.class, step6.build()));
    }

    @Override
    public void encode(Object value, Object output) {
        FieldProperties.check(value);
        EncoderContext context = (EncoderContext) output;
        throw null;
    }
}
