/*
 * Holds one shared encoder whose static initializer chains twelve step builders. Each step after
 * the first is created by next() from the previous step's built and annotated descriptor, so the
 * chain runs strictly from tag 1 to 12, and only the twelfth descriptor is passed to finish().
 * encode checks the value before casting the output argument to EncoderContext.
 */
package app.metrics;

import app.core.FieldBuilder;
import app.encoders.FieldProperties;
import app.encoders.ValueEncoder;
import app.encoders.EncoderContext;

public final class TwelveStepFlow implements ValueEncoder {

    public static final TwelveStepFlow INSTANCE = new TwelveStepFlow();

    // Builds and registers the step descriptors with tags 1 to 12.
    static {
        FieldBuilder step1 = new FieldBuilder(17, 0);
        step1.tag = 1;
        // Every builder is derived from the previous one's descriptor; inserting a step means
        // building it between its neighbours and updating the tags that follow.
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
        FieldBuilder step10 = FieldProperties.next(FieldProperties.annotate(Protobuf.class, step9.build()), 17, 0);
        step10.tag = 10;
        FieldBuilder step11 = FieldProperties.next(FieldProperties.annotate(Protobuf.class, step10.build()), 17, 0);
        step11.tag = 11;
        FieldBuilder step12 = FieldProperties.next(FieldProperties.annotate(Protobuf.class, step11.build()), 17, 0);
        step12.tag = 12;
        // Only step12's descriptor is registered directly; steps 1 to 11 are used here only as
        // inputs to the next call to next().
        FieldProperties.finish(FieldProperties.annotate(Protobuf.class, step12.build()));
    }

    @Override
    public void encode(Object value, Object output) {
        // The value is checked before the output argument is cast.
        FieldProperties.check(value);
        EncoderContext context = (EncoderContext) output;
        throw null;
    }
}
