package app.codec;

import descriptors.Descriptors;
import descriptors.FieldTag;
import encoding.EncoderContext;
import encoding.ValueEncoder;

/**
 * Encoder singleton with a two-field layout fixed at class load.
 */
public final class MetricSchema3 implements ValueEncoder {
    public static final MetricSchema3 INSTANCE = new MetricSchema3();

    static {
        // Both tags use (16, 0); numbers 1 and 2, the second chained from the first.
        FieldTag tag1 = new FieldTag(16, 0);
        tag1.number = 1;
        FieldTag tag2 = Descriptors.next(Descriptors.describe(ProtoField.class, tag1.build()), 16, 0);
        tag2.number = 2;
        Descriptors.finish(Descriptors.describe(ProtoField.class, tag2.build()));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        Descriptors.checkNotNull(obj);
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }
}
