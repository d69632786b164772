/*
 * Registers a six-field Protobuf spec once, at class initialization, and offers one shared
 * encoder instance. Builders form a chain: each is tagged, built, wrapped by annotate() and handed to
 * next() to yield the next, ending at builder6, whose spec alone is registered.
 */
package app.metrics;

import app.encoders.EncoderContext;
import app.encoders.ValueEncoder;
import app.core.FieldBuilder;
import app.encoders.FieldProperties;

public final class SixStepSpecOne implements ValueEncoder {
    /**
     * Created before registration, since static initializers run in textual order.
     */
    public static final SixStepSpecOne INSTANCE = new SixStepSpecOne();

    // Numbers each successive field descriptor of Protobuf
    static {
        // The only builder made directly; every later one derives from the previous builder's
        // spec.
        FieldBuilder builder1 = new FieldBuilder(17, 0);
        builder1.tag = 1;
        FieldBuilder builder2 = FieldProperties.next(FieldProperties.annotate(Protobuf.class, builder1.build()), 17, 0);
        builder2.tag = 2;
        FieldBuilder builder3 = FieldProperties.next(FieldProperties.annotate(Protobuf.class, builder2.build()), 17, 0);
        builder3.tag = 3;
        FieldBuilder builder4 = FieldProperties.next(FieldProperties.annotate(Protobuf.class, builder3.build()), 17, 0);
        builder4.tag = 4;
        FieldBuilder builder5 = FieldProperties.next(FieldProperties.annotate(Protobuf.class, builder4.build()), 17, 0);
        builder5.tag = 5;
        FieldBuilder builder6 = FieldProperties.next(FieldProperties.annotate(Protobuf.class, builder5.build()), 17, 0);
        builder6.tag = 6;
        FieldProperties.finish(FieldProperties.annotate(Protobuf.class, builder6.build()));
    }

    @Override
    public final void encode(Object value, Object output) {
        FieldProperties.check(value);
        EncoderContext holder = (EncoderContext) output;
        throw null;
    }
}
