package app.metrics;

import app.core.FieldTagBuilder;
import app.core.UrlBuilder;
import app.encoders.ValueEncoder;

public final class FiveFieldEncoderB implements ValueEncoder {
    public static final FiveFieldEncoderB INSTANCE;

    static {
        // Builds tags 1 to 5 in order. Each nextTag call takes the map made from the previous tag,
        // and only the last map is frozen.
        INSTANCE = new FiveFieldEncoderB();
        FieldTagBuilder tagBuilder = new FieldTagBuilder(17, 0);
        tagBuilder.tag = 1;
        FieldTagBuilder tagBuilder2 = UrlBuilder.nextTag(UrlBuilder.mapOf(FieldTag.class, tagBuilder.build()), 17, 0);
        tagBuilder2.tag = 2;
        FieldTagBuilder tagBuilder3 = UrlBuilder.nextTag(UrlBuilder.mapOf(FieldTag.class, tagBuilder2.build()), 17, 0);
        tagBuilder3.tag = 3;
        FieldTagBuilder tagBuilder4 = UrlBuilder.nextTag(UrlBuilder.mapOf(FieldTag.class, tagBuilder3.build()), 17, 0);
        tagBuilder4.tag = 4;
        FieldTagBuilder tagBuilder5 = UrlBuilder.nextTag(UrlBuilder.mapOf(FieldTag.class, tagBuilder4.build()), 17, 0);
        tagBuilder5.tag = 5;
        UrlBuilder.freeze(UrlBuilder.mapOf(FieldTag.class, tagBuilder5.build()));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        UrlBuilder.verify(obj);
        throw null;
    }
}
