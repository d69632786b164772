package app.metrics;

import app.core.FieldBuilder;
import app.encoders.FieldProperties;
import app.encoders.ValueEncoder;

public final class TwoFieldEncoderA implements ValueEncoder {
    public static final TwoFieldEncoderA INSTANCE;

    static {
        // Builds tags 1 and 2; next() takes the map made from the first tag, and the last map is
        // frozen.
        INSTANCE = new TwoFieldEncoderA();
        FieldBuilder tagBuilder = new FieldBuilder(17, 0);
        tagBuilder.tag = 1;
        FieldBuilder tagBuilder2 = FieldProperties.next(FieldProperties.annotate(Protobuf.class, tagBuilder.build()), 17, 0);
        tagBuilder2.tag = 2;
        FieldProperties.finish(FieldProperties.annotate(Protobuf.class, tagBuilder2.build()));
    }

    @Override
    public final void encode(Object value, Object output) {
        FieldProperties.check(value);
        throw null;
    }
}
