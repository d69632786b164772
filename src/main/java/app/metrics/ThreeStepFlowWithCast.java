/*
 * Keeps one shared encoder instance whose static initializer chains three step builders, each
 * created from the annotated descriptor of the step before it, and registers only the last
 * descriptor. encode checks the value before casting the output argument.
 */
package app.metrics;

import app.core.FieldBuilder;
import app.encoders.FieldProperties;
import app.encoders.ValueEncoder;
import app.encoders.EncoderContext;

public final class ThreeStepFlowWithCast implements ValueEncoder {

    public static final ThreeStepFlowWithCast INSTANCE = new ThreeStepFlowWithCast();

    // Builds and registers the step descriptors with tags 1 to 3.
    static {
        FieldBuilder step1 = new FieldBuilder(17, 0);
        step1.tag = 1;
        // Each new builder comes from next() on the previous step's built and annotated
        // descriptor, so the steps are linked in tag order.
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
