/*
 * Exposes one shared encoder whose static initializer builds one step with tag 1 and registers
 * its annotated descriptor directly, without any next() chain. encode checks the value
 * and then casts the output.
 */
package app.metrics;

import app.core.FieldBuilder;
import app.encoders.FieldProperties;
import app.encoders.ValueEncoder;
import app.encoders.EncoderContext;

public final class OneStepFlowSecond implements ValueEncoder {

    public static final OneStepFlowSecond INSTANCE = new OneStepFlowSecond();

    // Builds and registers the step descriptor with tag 1.
    static {
        FieldBuilder step1 = new FieldBuilder(17, 0);
        step1.tag = 1;
        FieldProperties.finish(FieldProperties.annotate(Protobuf.class, step1.build()));
    }

    @Override
    public void encode(Object value, Object output) {
        FieldProperties.check(value);
        EncoderContext context = (EncoderContext) output;
        throw null;
    }
}
