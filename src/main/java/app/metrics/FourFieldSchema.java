/*
 * Holds the single shared FourFieldSchema, whose static initializer also registers four
 * descriptors paired with Protobuf.class.
 */
package app.metrics;

import app.core.FieldBuilder;
import app.encoders.FieldProperties;
import app.encoders.ValueEncoder;
import app.encoders.EncoderContext;

public final class FourFieldSchema implements ValueEncoder {
    public static final FourFieldSchema INSTANCE;

    // Builds and registers the descriptors for tags 1 to 4.
    static {
        INSTANCE = new FourFieldSchema();
        Class<Protobuf> cl = Protobuf.class;
        FieldBuilder builder = new FieldBuilder(17, 0);
        builder.tag = 1;
        // next() turns each built-and-paired descriptor into the builder for the next tag,
        // keeping the 17, 0 arguments; only the last pairing is passed to finish().
        FieldBuilder builder1 = FieldProperties.next(FieldProperties.annotate(cl, builder.build()), 17, 0);
        builder1.tag = 2;
        FieldBuilder builder2 = FieldProperties.next(FieldProperties.annotate(cl, builder1.build()), 17, 0);
        builder2.tag = 3;
        FieldBuilder builder3 = FieldProperties.next(FieldProperties.annotate(cl, builder2.build()), 17, 0);
        builder3.tag = 4;
        FieldProperties.finish(FieldProperties.annotate(cl, builder3.build()));
    }

    @Override
    public final void encode(Object value, Object output) {
        FieldProperties.check(value);
        EncoderContext context = (EncoderContext) output;
        throw null;
    }
}
