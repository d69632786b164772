/*
 * Singleton ValueEncoder whose static block describes three Protobuf-annotated fields with tags 1
 * to 3.
 */
package app.codec;

import app.encoders.FieldProperties;
import app.metrics.Protobuf;
import app.encoders.EncoderContext;
import app.encoders.ValueEncoder;
import app.core.FieldBuilder;

public final class MetricSchema1 implements ValueEncoder {
    public static final MetricSchema1 INSTANCE = new MetricSchema1();

    static {
        // Each annotated result seeds the next builder through FieldProperties.next. finish takes
        // the tag 3 descriptor.
        FieldBuilder tag1 = new FieldBuilder(16, 0);
        tag1.tag = 1;
        FieldBuilder tag2 = FieldProperties.next(FieldProperties.annotate(Protobuf.class, tag1.build()), 16, 0);
        tag2.tag = 2;
        FieldBuilder tag3 = FieldProperties.next(FieldProperties.annotate(Protobuf.class, tag2.build()), 16, 0);
        tag3.tag = 3;
        FieldProperties.finish(FieldProperties.annotate(Protobuf.class, tag3.build()));
    }

    @Override
    public final void encode(Object value, Object output) {
        // The output must be an EncoderContext, or the cast throws ClassCastException.
        FieldProperties.check(value);
        EncoderContext context = (EncoderContext) output;
        throw null;
    }
}
