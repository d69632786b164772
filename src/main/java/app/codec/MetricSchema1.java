package app.codec;

import descriptors.Descriptors;
import descriptors.FieldTag;
import encoding.EncoderContext;
import encoding.ValueEncoder;

/**
 * Encoder singleton; its three-field layout is fixed once, at class load.
 */
public final class MetricSchema1 implements ValueEncoder {
    public static final MetricSchema1 INSTANCE = new MetricSchema1();

    static {
        // Same (16, 0) arguments for each tag; numbers run 1 to 3, each chained from the previous
        // descriptor.
        FieldTag tag1 = new FieldTag(16, 0);
        tag1.number = 1;
        FieldTag tag2 = Descriptors.next(Descriptors.describe(ProtoField.class, tag1.build()), 16, 0);
        tag2.number = 2;
        FieldTag tag3 = Descriptors.next(Descriptors.describe(ProtoField.class, tag2.build()), 16, 0);
        tag3.number = 3;
        Descriptors.finish(Descriptors.describe(ProtoField.class, tag3.build()));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        Descriptors.checkNotNull(obj);
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }
}
