/*
 * Registers a four-field Protobuf spec once, at class initialization, and offers one shared
 * encoder instance. Each builder is tagged, built, wrapped by annotate() and passed to next()
 * to start the next, so tags 1 to 4 follow build order and only the spec from builder4 is
 * registered.
 */
package app.metrics;

import app.encoders.EncoderContext;
import app.encoders.ValueEncoder;
import app.core.FieldBuilder;
import app.encoders.FieldProperties;

public final class FourStepSpecOne implements ValueEncoder {
    /**
     * Created before the static block runs, since static initializers run in textual order.
     */
    public static final FourStepSpecOne INSTANCE = new FourStepSpecOne();

    // Numbers each successive field descriptor of Protobuf
    static {
        FieldBuilder builder1 = new FieldBuilder(17, 0);
        builder1.tag = 1;
        FieldBuilder builder2 = FieldProperties.next(FieldProperties.annotate(Protobuf.class, builder1.build()), 17, 0);
        builder2.tag = 2;
        FieldBuilder builder3 = FieldProperties.next(FieldProperties.annotate(Protobuf.class, builder2.build()), 17, 0);
        builder3.tag = 3;
        FieldBuilder builder4 = FieldProperties.next(FieldProperties.annotate(Protobuf.class, builder3.build()), 17, 0);
        builder4.tag = 4;
        FieldProperties.finish(FieldProperties.annotate(Protobuf.class, builder4.build()));
    }

    @Override
    public final void encode(Object value, Object output) {
        FieldProperties.check(value);
        EncoderContext holder = (EncoderContext) output;
        throw null;
    }
}
