package app.codec;

import app.core.FieldBuilder;
import app.encoders.FieldProperties;
import app.metrics.Protobuf;
import app.encoders.ValueEncoder;
import app.encoders.EncoderContext;

public final class ChainEncoder3 implements ValueEncoder {
    public static final ChainEncoder3 INSTANCE = new ChainEncoder3();

    static {
        // Field tags 1, 2, 3 in order. Each builder is built and annotated with Protobuf before the
        // next is derived from it, and finish closes the chain.
        FieldBuilder first = new FieldBuilder(16, 0);
        first.tag = 1;
        FieldBuilder second = FieldProperties.next(FieldProperties.annotate(Protobuf.class, first.build()), 16, 0);
        second.tag = 2;
        FieldBuilder third = FieldProperties.next(FieldProperties.annotate(Protobuf.class, second.build()), 16, 0);
        third.tag = 3;
        FieldProperties.finish(FieldProperties.annotate(Protobuf.class, third.build()));
    }

    @Override
    public final void encode(Object value, Object output) {
        FieldProperties.check(value);
        EncoderContext encoderContext = (EncoderContext) output;
        throw null;
    }
}
