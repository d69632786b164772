package app.codec;

import app.core.FieldBuilder;
import app.core.UrlBuilder;
import app.codec.e_2;

public final class ChainEncoder1 implements a8.d_2 {
    public static final ChainEncoder1 INSTANCE = new ChainEncoder1();

    static {
        // Field tags 1, 2, 3 in order. Each builder is built and annotated with e_2 before the
        // next is derived from it, and finish closes the chain.
        FieldBuilder first = new FieldBuilder(16, 0);
        first.index = 1;
        FieldBuilder second = UrlBuilder.next(UrlBuilder.annotate(e_2.class, first.build()), 16, 0);
        second.index = 2;
        FieldBuilder third = UrlBuilder.next(UrlBuilder.annotate(e_2.class, second.build()), 16, 0);
        third.index = 3;
        UrlBuilder.finish(UrlBuilder.annotate(e_2.class, third.build()));
    }

    @Override
    public final void a(Object value, Object context) {
        UrlBuilder.check(value);
        a8.e_2 encoderContext = (a8.e_2) context;
        throw null;
    }
}
