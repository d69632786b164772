package app.codec;

import descriptors.Descriptors;
import descriptors.FieldTag;
import encoding.EncoderContext;
import encoding.ValueEncoder;

/**
 * Encoder singleton; its six-field layout is fixed once, when the class loads.
 */
public final class MetricSchema4 implements ValueEncoder {
    public static final MetricSchema4 INSTANCE = new MetricSchema4();

    static {
        // Every tag uses the same (16, 0) arguments; only the number differs, 1 to 6. Each next()
        // continues from the previous tag's descriptor, so order matters.
        FieldTag tag1 = new FieldTag(16, 0);
        tag1.number = 1;
        FieldTag tag2 = Descriptors.next(Descriptors.describe(ProtoField.class, tag1.build()), 16, 0);
        tag2.number = 2;
        FieldTag tag3 = Descriptors.next(Descriptors.describe(ProtoField.class, tag2.build()), 16, 0);
        tag3.number = 3;
        FieldTag tag4 = Descriptors.next(Descriptors.describe(ProtoField.class, tag3.build()), 16, 0);
        tag4.number = 4;
        FieldTag tag5 = Descriptors.next(Descriptors.describe(ProtoField.class, tag4.build()), 16, 0);
        tag5.number = 5;
        FieldTag tag6 = Descriptors.next(Descriptors.describe(ProtoField.class, tag5.build()), 16, 0);
        tag6.number = 6;
        Descriptors.finish(Descriptors.describe(ProtoField.class, tag6.build()));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        Descriptors.checkNotNull(obj);
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }
}
