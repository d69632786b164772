package app.metrics;

import app.core.FieldBuilder;
import app.core.UrlBuilder;
import app.encoders.ValueEncoder;

public final class TwoFieldEncoderA implements ValueEncoder {
    public static final TwoFieldEncoderA INSTANCE;

    static {
        // Builds tags 1 and 2; nextTag takes the map made from the first tag, and the last map is
        // frozen.
        INSTANCE = new TwoFieldEncoderA();
        FieldBuilder tagBuilder = new FieldBuilder(17, 0);
        tagBuilder.tag = 1;
        FieldBuilder tagBuilder2 = UrlBuilder.next(UrlBuilder.annotate(StepDescriptor.class, tagBuilder.build()), 17, 0);
        tagBuilder2.tag = 2;
        UrlBuilder.finish(UrlBuilder.annotate(StepDescriptor.class, tagBuilder2.build()));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        UrlBuilder.verify(obj);
        throw null;
    }
}
