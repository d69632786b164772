package app.metrics;

import app.core.FieldTagBuilder;
import app.core.UrlBuilder;
import app.encoders.ValueEncoder;

public final class OneFieldEncoderA implements ValueEncoder {
    public static final OneFieldEncoderA INSTANCE;

    static {
        // Builds a single tag numbered 1 and freezes its map; no nextTag step is needed.
        INSTANCE = new OneFieldEncoderA();
        FieldTagBuilder tagBuilder = new FieldTagBuilder(17, 0);
        tagBuilder.tag = 1;
        UrlBuilder.freeze(UrlBuilder.mapOf(FieldTag.class, tagBuilder.build()));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        UrlBuilder.verify(obj);
        throw null;
    }
}
