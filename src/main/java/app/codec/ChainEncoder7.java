package app.codec;

import app.core.FieldBuilder;
import app.core.UrlBuilder;
import app.codec.e_2;

public final class ChainEncoder7 implements a8.d_2 {
    public static final ChainEncoder7 INSTANCE = new ChainEncoder7();

    static {
        // Field tags 1 and 2. The second builder is derived from the first after it is built and
        // annotated, and finish closes the chain.
        FieldBuilder first = new FieldBuilder(16, 0);
        first.index = 1;
        FieldBuilder second = UrlBuilder.next(UrlBuilder.annotate(e_2.class, first.build()), 16, 0);
        second.index = 2;
        UrlBuilder.finish(UrlBuilder.annotate(e_2.class, second.build()));
    }

    @Override
    public final void a(Object value, Object context) {
        UrlBuilder.check(value);
        a8.e_2 encoderContext = (a8.e_2) context;
        throw null;
    }
}
