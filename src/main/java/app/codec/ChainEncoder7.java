/*
 * Singleton encoder whose class initializer declares a chain of two fields, tags 1 and 2, through
 * FieldBuilder and FieldProperties, each annotated with Protobuf before finish.
 */
package app.codec;

import app.core.FieldBuilder;
import app.encoders.FieldProperties;
import app.metrics.Protobuf;
import app.encoders.ValueEncoder;
import app.encoders.EncoderContext;

public final class ChainEncoder7 implements ValueEncoder {
    public static final ChainEncoder7 INSTANCE = new ChainEncoder7();

    static {
        // Field tags 1 and 2 in order; the first is built and annotated before the second is
        // derived from it.
        FieldBuilder first = new FieldBuilder(16, 0);
        first.tag = 1;
        FieldBuilder second = FieldProperties.next(FieldProperties.annotate(Protobuf.class, first.build()), 16, 0);
        second.tag = 2;
        FieldProperties.finish(FieldProperties.annotate(Protobuf.class, second.build()));
    }

    @Override
    public final void encode(Object value, Object output) {
        // The value is checked before output is cast to EncoderContext.
        FieldProperties.check(value);
        EncoderContext encoderContext = (EncoderContext) output;
        throw null;
    }
}
