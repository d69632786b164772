/*
 * Holds the single shared TwoFieldSchemaA, whose static initializer also registers two descriptors
 * paired with Protobuf.class.
 */
package app.metrics;

import app.core.FieldBuilder;
import app.encoders.FieldProperties;
import app.encoders.ValueEncoder;
import app.encoders.EncoderContext;

public final class TwoFieldSchemaA implements ValueEncoder {
    public static final TwoFieldSchemaA INSTANCE;

    // Builds and registers the descriptors for tags 1 and 2.
    static {
        INSTANCE = new TwoFieldSchemaA();
        Class<Protobuf> cl = Protobuf.class;
        FieldBuilder builder = new FieldBuilder(17, 0);
        builder.tag = 1;
        // The tag-1 descriptor is built and paired, and next() returns the tag-2 builder with
        // the same 17, 0 arguments; only that second pairing reaches finish().
        FieldBuilder builder1 = FieldProperties.next(FieldProperties.annotate(cl, builder.build()), 17, 0);
        builder1.tag = 2;
        FieldProperties.finish(FieldProperties.annotate(cl, builder1.build()));
    }

    @Override
    public final void encode(Object value, Object output) {
        FieldProperties.check(value);
        EncoderContext context = (EncoderContext) output;
        throw null;
    }
}
