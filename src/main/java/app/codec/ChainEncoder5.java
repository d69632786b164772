package app.codec;

import app.core.FieldBuilder;
import app.encoders.FieldProperties;
import app.metrics.Protobuf;
import app.encoders.ValueEncoder;
import app.encoders.EncoderContext;

public final class ChainEncoder5 implements ValueEncoder {
    public static final ChainEncoder5 INSTANCE = new ChainEncoder5();

    static {
        // Field tags 1 to 8 in strict order. Each step builds and annotates the previous builder
        // with Protobuf, then derives the next from it and sets its tag one higher. Skipping or
        // reordering a step shifts every later tag. finish takes the eighth and closes the chain.
        FieldBuilder first = new FieldBuilder(16, 0);
        first.tag = 1;
        FieldBuilder second = FieldProperties.next(FieldProperties.annotate(Protobuf.class, first.build()), 16, 0);
        second.tag = 2;
        FieldBuilder third = FieldProperties.next(FieldProperties.annotate(Protobuf.class, second.build()), 16, 0);
        third.tag = 3;
        FieldBuilder fourth = FieldProperties.next(FieldProperties.annotate(Protobuf.class, third.build()), 16, 0);
        fourth.tag = 4;
        FieldBuilder fifth = FieldProperties.next(FieldProperties.annotate(Protobuf.class, fourth.build()), 16, 0);
        fifth.tag = 5;
        FieldBuilder sixth = FieldProperties.next(FieldProperties.annotate(Protobuf.class, fifth.build()), 16, 0);
        sixth.tag = 6;
        FieldBuilder seventh = FieldProperties.next(FieldProperties.annotate(Protobuf.class, sixth.build()), 16, 0);
        seventh.tag = 7;
        FieldBuilder eighth = FieldProperties.next(FieldProperties.annotate(Protobuf.class, seventh.build()), 16, 0);
        eighth.tag = 8;
        FieldProperties.finish(FieldProperties.annotate(Protobuf.class, eighth.build()));
    }

    @Override
    public final void encode(Object value, Object output) {
        FieldProperties.check(value);
        EncoderContext encoderContext = (EncoderContext) output;
        throw null;
    }
}
