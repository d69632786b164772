/*
 * Registers a three-field Protobuf spec once, at class initialization, and offers one shared
 * encoder instance. Each builder's field is wrapped by annotate() and handed to next() to
 * start the next builder, and only the last spec is registered.
 */
package app.metrics;

import app.encoders.EncoderContext;
import app.encoders.ValueEncoder;
import app.core.FieldBuilder;
import app.encoders.FieldProperties;

public final class ThreeStepSpecFour implements ValueEncoder {
    /**
     * Constructed before the static block, since static initializers run in textual order.
     */
    public static final ThreeStepSpecFour INSTANCE = new ThreeStepSpecFour();

    // Numbers each successive field descriptor of Protobuf
    static {
        FieldBuilder builder1 = new FieldBuilder(17, 0);
        builder1.tag = 1;
        FieldBuilder builder2 = FieldProperties.next(FieldProperties.annotate(Protobuf.class, builder1.build()), 17, 0);
        builder2.tag = 2;
        FieldBuilder builder3 = FieldProperties.next(FieldProperties.annotate(Protobuf.class, builder2.build()), 17, 0);
        builder3.tag = 3;
        FieldProperties.finish(FieldProperties.annotate(Protobuf.class, builder3.build()));
    }

    @Override
    public final void encode(Object value, Object output) {
        FieldProperties.check(value);
        EncoderContext holder = (EncoderContext) output;
        throw null;
    }
}
