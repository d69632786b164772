package app.codec;

import app.core.FieldBuilder;
import app.encoders.FieldProperties;
import app.metrics.Protobuf;
import app.encoders.ValueEncoder;
import app.encoders.EncoderContext;

public final class ChainEncoder2 implements ValueEncoder {
    public static final ChainEncoder2 INSTANCE = new ChainEncoder2();

    static {
        // Field tags 1 to 4 in order. Each builder is built and annotated with Protobuf before the next
        // is derived from it. Adding a field means extending the chain before finish and giving
        // the next tag.
        FieldBuilder first = new FieldBuilder(16, 0);
        first.tag = 1;
        FieldBuilder second = FieldProperties.next(FieldProperties.annotate(Protobuf.class, first.build()), 16, 0);
        second.tag = 2;
        FieldBuilder third = FieldProperties.next(FieldProperties.annotate(Protobuf.class, second.build()), 16, 0);
        third.tag = 3;
        FieldBuilder fourth = FieldProperties.next(FieldProperties.annotate(Protobuf.class, third.build()), 16, 0);
        fourth.tag = 4;
        FieldProperties.finish(FieldProperties.annotate(Protobuf.class, fourth.build()));
    }

    @Override
    public final void encode(Object value, Object output) {
        FieldProperties.check(value);
        EncoderContext encoderContext = (EncoderContext) output;
        throw null;
    }
}
