package app.metrics;

import app.core.FieldTagBuilder;
import app.core.UrlBuilder;
import app.encoders.ValueEncoder;

public final class ThreeFieldEncoderC implements ValueEncoder {
    public static final ThreeFieldEncoderC INSTANCE;

    static {
        // Builds tags 1, 2, 3; each nextTag call takes the map made from the previous tag, and the
        // last map is frozen.
        INSTANCE = new ThreeFieldEncoderC();
        FieldTagBuilder tagBuilder = new FieldTagBuilder(17, 0);
        tagBuilder.tag = 1;
        FieldTagBuilder tagBuilder2 = UrlBuilder.nextTag(UrlBuilder.mapOf(FieldTag.class, tagBuilder.build()), 17, 0);
        tagBuilder2.tag = 2;
        FieldTagBuilder tagBuilder3 = UrlBuilder.nextTag(UrlBuilder.mapOf(FieldTag.class, tagBuilder2.build()), 17, 0);
        tagBuilder3.tag = 3;
        UrlBuilder.freeze(UrlBuilder.mapOf(FieldTag.class, tagBuilder3.build()));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        UrlBuilder.verify(obj);
        throw null;
    }
}
