package app.metrics;

import app.core.FieldBuilder;
import app.encoders.FieldProperties;
import app.encoders.ValueEncoder;

public final class OneFieldEncoderB implements ValueEncoder {
    public static final OneFieldEncoderB INSTANCE;

    static {
        // Builds a single tag numbered 1 and finishes its map; no next() step is needed.
        INSTANCE = new OneFieldEncoderB();
        FieldBuilder tagBuilder = new FieldBuilder(17, 0);
        tagBuilder.tag = 1;
        FieldProperties.finish(FieldProperties.annotate(Protobuf.class, tagBuilder.build()));
    }

    @Override
    public final void encode(Object value, Object output) {
        FieldProperties.check(value);
        throw null;
    }
}
