package app.metrics;

import app.core.FieldTagBuilder;
import app.core.UrlBuilder;
import app.encoders.ValueEncoder;

public final class FourFieldEncoder implements ValueEncoder {
    public static final FourFieldEncoder INSTANCE;

    static {
        // Builds tags 1 to 4 in order; each nextTag call takes the map made from the previous tag,
        // and the last map is frozen.
        INSTANCE = new FourFieldEncoder();
        FieldTagBuilder tagBuilder = new FieldTagBuilder(17, 0);
        tagBuilder.tag = 1;
        FieldTagBuilder tagBuilder2 = UrlBuilder.nextTag(UrlBuilder.mapOf(FieldTag.class, tagBuilder.build()), 17, 0);
        tagBuilder2.tag = 2;
        FieldTagBuilder tagBuilder3 = UrlBuilder.nextTag(UrlBuilder.mapOf(FieldTag.class, tagBuilder2.build()), 17, 0);
        tagBuilder3.tag = 3;
        FieldTagBuilder tagBuilder4 = UrlBuilder.nextTag(UrlBuilder.mapOf(FieldTag.class, tagBuilder3.build()), 17, 0);
        tagBuilder4.tag = 4;
        UrlBuilder.freeze(UrlBuilder.mapOf(FieldTag.class, tagBuilder4.build()));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        UrlBuilder.verify(obj);
        throw null;
    }
}
