/*
 * Keeps one shared encoder whose static initializer chains three step builders numbered 3, 4 and 5
 * and registers only the last descriptor. encode checks the value before casting the
 * output argument.
 */
package app.metrics;

import app.core.FieldBuilder;
import app.encoders.FieldProperties;
import app.encoders.ValueEncoder;
import app.encoders.EncoderContext;

public final class ThreeStepFlowOffset implements ValueEncoder {

    public static final ThreeStepFlowOffset INSTANCE = new ThreeStepFlowOffset();

    // Builds and registers the step descriptors with tags 3 to 5.
    static {
        // The first builder is created the same way as step 1 elsewhere but receives tag 3, and
        // no steps 1 or 2 are built here.
        FieldBuilder step3 = new FieldBuilder(17, 0);
        step3.tag = 3;
        FieldBuilder step4 = FieldProperties.next(FieldProperties.annotate(Protobuf.class, step3.build()), 17, 0);
        step4.tag = 4;
        FieldBuilder step5 = FieldProperties.next(FieldProperties.annotate(Protobuf.class, step4.build()), 17, 0);
        step5.tag = 5;
        FieldProperties.finish(FieldProperties.annotate(Protobuf.class, step5.build()));
    }

    @Override
    public void encode(Object value, Object output) {
        FieldProperties.check(value);
        EncoderContext context = (EncoderContext) output;
        throw null;
    }
}
