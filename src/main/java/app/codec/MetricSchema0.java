/*
 * Singleton ValueEncoder whose static block describes six Protobuf-annotated fields with tags 1 to
 * 6.
 */
package app.codec;

import app.encoders.FieldProperties;
import app.metrics.Protobuf;
import app.encoders.EncoderContext;
import app.encoders.ValueEncoder;
import app.core.FieldBuilder;

public final class MetricSchema0 implements ValueEncoder {
    public static final MetricSchema0 INSTANCE = new MetricSchema0();

    static {
        // Each builder is built and annotated before FieldProperties.next starts the next builder
        // from that result, so the tags chain in order. finish receives only the last annotated
        // descriptor.
        FieldBuilder tag1 = new FieldBuilder(16, 0);
        tag1.tag = 1;
        FieldBuilder tag2 = FieldProperties.next(FieldProperties.annotate(Protobuf.class, tag1.build()), 16, 0);
        tag2.tag = 2;
        FieldBuilder tag3 = FieldProperties.next(FieldProperties.annotate(Protobuf.class, tag2.build()), 16, 0);
        tag3.tag = 3;
        FieldBuilder tag4 = FieldProperties.next(FieldProperties.annotate(Protobuf.class, tag3.build()), 16, 0);
        tag4.tag = 4;
        FieldBuilder tag5 = FieldProperties.next(FieldProperties.annotate(Protobuf.class, tag4.build()), 16, 0);
        tag5.tag = 5;
        FieldBuilder tag6 = FieldProperties.next(FieldProperties.annotate(Protobuf.class, tag5.build()), 16, 0);
        tag6.tag = 6;
        FieldProperties.finish(FieldProperties.annotate(Protobuf.class, tag6.build()));
    }

    @Override
    public final void encode(Object value, Object output) {
        // Checks the value through FieldProperties, then casts output to EncoderContext. Any other
        // output type raises ClassCastException.
        FieldProperties.check(value);
        EncoderContext context = (EncoderContext) output;
        throw null;
    }
}
