/*
 * Holds the single shared ThreeFieldSchema, whose static initializer also registers three
 * descriptors paired with Protobuf.class.
 */
package app.metrics;

import app.core.FieldBuilder;
import app.encoders.FieldProperties;
import app.encoders.ValueEncoder;
import app.encoders.EncoderContext;

public final class ThreeFieldSchema implements ValueEncoder {
    public static final ThreeFieldSchema INSTANCE;

    // Builds and registers the descriptors for tags 1 to 3.
    static {
        INSTANCE = new ThreeFieldSchema();
        Class<Protobuf> cl = Protobuf.class;
        FieldBuilder builder = new FieldBuilder(17, 0);
        builder.tag = 1;
        // Each built descriptor is paired with Protobuf.class, and next() yields the next tag's
        // builder with the same 17, 0 arguments; only the tag-3 pairing is passed to finish().
        FieldBuilder builder1 = FieldProperties.next(FieldProperties.annotate(cl, builder.build()), 17, 0);
        builder1.tag = 2;
        FieldBuilder builder2 = FieldProperties.next(FieldProperties.annotate(cl, builder1.build()), 17, 0);
        builder2.tag = 3;
        FieldProperties.finish(FieldProperties.annotate(cl, builder2.build()));
    }

    @Override
    public final void encode(Object value, Object output) {
        FieldProperties.check(value);
        EncoderContext context = (EncoderContext) output;
        throw null;
    }
}
