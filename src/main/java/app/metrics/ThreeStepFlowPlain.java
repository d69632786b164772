/*
 * Exposes one shared encoder whose static initializer builds three linked steps and registers only
 * the last descriptor. Steps 2 and 3 each come from next() on the previous step's built
 * descriptor. encode checks the value, then casts the output.
 */
package app.metrics;

import app.core.FieldBuilder;
import app.encoders.FieldProperties;
import app.encoders.ValueEncoder;
import app.encoders.EncoderContext;

public final class ThreeStepFlowPlain implements ValueEncoder {

    public static final ThreeStepFlowPlain INSTANCE = new ThreeStepFlowPlain();

    // Builds and registers the step descriptors with tags 1 to 3.
    static {
        FieldBuilder step1 = new FieldBuilder(17, 0);
        step1.tag = 1;
        // Step 2 depends on step 1's built descriptor, so step1.tag is assigned before that
        // build runs.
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
