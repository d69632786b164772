package app.metrics;

import app.core.FieldTagBuilder;
import app.core.UrlBuilder;
import app.encoders.ValueEncoder;

public final class TwoFieldEncoderC implements ValueEncoder {
    public static final TwoFieldEncoderC INSTANCE;

    static {
        // Builds tags 1 and 2; nextTag takes the map made from the first tag, and the last map is
        // frozen.
        INSTANCE = new TwoFieldEncoderC();
        FieldTagBuilder tagBuilder = new FieldTagBuilder(17, 0);
        tagBuilder.tag = 1;
        FieldTagBuilder tagBuilder2 = UrlBuilder.nextTag(UrlBuilder.mapOf(FieldTag.class, tagBuilder.build()), 17, 0);
        tagBuilder2.tag = 2;
        UrlBuilder.freeze(UrlBuilder.mapOf(FieldTag.class, tagBuilder2.build()));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        UrlBuilder.verify(obj);
        throw null;
    }
}
