/*
 * Holds the single shared SixFieldSchema. The same static initializer that creates it also
 * registers six field descriptors, each paired with Protobuf.class, through FieldProperties.
 */
package app.metrics;

import app.core.FieldBuilder;
import app.encoders.FieldProperties;
import app.encoders.ValueEncoder;
import app.encoders.EncoderContext;

public final class SixFieldSchema implements ValueEncoder {
    public static final SixFieldSchema INSTANCE;

    // Builds and registers the descriptors for tags 1 to 6.
    static {
        INSTANCE = new SixFieldSchema();
        Class<Protobuf> cl = Protobuf.class;
        FieldBuilder builder = new FieldBuilder(17, 0);
        builder.tag = 1;
        // Each step builds the current descriptor, pairs it with Protobuf.class through
        // annotate(), and takes from next() the builder for the next tag, with the same 17,
        // 0 arguments as the first; only the final pairing is passed to finish().
        FieldBuilder builder1 = FieldProperties.next(FieldProperties.annotate(cl, builder.build()), 17, 0);
        builder1.tag = 2;
        FieldBuilder builder2 = FieldProperties.next(FieldProperties.annotate(cl, builder1.build()), 17, 0);
        builder2.tag = 3;
        FieldBuilder builder3 = FieldProperties.next(FieldProperties.annotate(cl, builder2.build()), 17, 0);
        builder3.tag = 4;
        FieldBuilder builder4 = FieldProperties.next(FieldProperties.annotate(cl, builder3.build()), 17, 0);
        builder4.tag = 5;
        FieldBuilder builder5 = FieldProperties.next(FieldProperties.annotate(cl, builder4.build()), 17, 0);
        builder5.tag = 6;
        FieldProperties.finish(FieldProperties.annotate(cl, builder5.build()));
    }

    @Override
    public final void encode(Object value, Object output) {
        FieldProperties.check(value);
        EncoderContext context = (EncoderContext) output;
        throw null;
    }
}
