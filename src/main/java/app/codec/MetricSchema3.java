/*
 * Singleton ValueEncoder whose static block describes two Protobuf-annotated fields with tags 1
 * and 2.
 */
package app.codec;

import app.encoders.FieldProperties;
import app.metrics.Protobuf;
import app.encoders.EncoderContext;
import app.encoders.ValueEncoder;
import app.core.FieldBuilder;

public final class MetricSchema3 implements ValueEncoder {
    public static final MetricSchema3 INSTANCE = new MetricSchema3();

    static {
        // The tag 1 descriptor seeds the tag 2 builder, and finish takes the tag 2 result.
        FieldBuilder tag1 = new FieldBuilder(16, 0);
        tag1.tag = 1;
        FieldBuilder tag2 = FieldProperties.next(FieldProperties.annotate(Protobuf.class, tag1.build()), 16, 0);
        tag2.tag = 2;
        FieldProperties.finish(FieldProperties.annotate(Protobuf.class, tag2.build()));
    }

    @Override
    public final void encode(Object value, Object output) {
        // The output must be an EncoderContext, or the cast fails.
        FieldProperties.check(value);
        EncoderContext context = (EncoderContext) output;
        throw null;
    }
}
