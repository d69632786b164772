package app.codec;

import app.core.FieldBuilder;
import app.core.UrlBuilder;
import app.codec.e_2;

public final class ChainEncoder5 implements a8.d_2 {
    public static final ChainEncoder5 INSTANCE = new ChainEncoder5();

    static {
        // Field tags 1 to 8 in strict order. Each step builds and annotates the previous builder
        // with e_2, then derives the next from it and sets its index one higher. Skipping or
        // reordering a step shifts every later tag. finish takes the eighth and closes the chain.
        FieldBuilder first = new FieldBuilder(16, 0);
        first.index = 1;
        FieldBuilder second = UrlBuilder.next(UrlBuilder.annotate(e_2.class, first.build()), 16, 0);
        second.index = 2;
        FieldBuilder third = UrlBuilder.next(UrlBuilder.annotate(e_2.class, second.build()), 16, 0);
        third.index = 3;
        FieldBuilder fourth = UrlBuilder.next(UrlBuilder.annotate(e_2.class, third.build()), 16, 0);
        fourth.index = 4;
        FieldBuilder fifth = UrlBuilder.next(UrlBuilder.annotate(e_2.class, fourth.build()), 16, 0);
        fifth.index = 5;
        FieldBuilder sixth = UrlBuilder.next(UrlBuilder.annotate(e_2.class, fifth.build()), 16, 0);
        sixth.index = 6;
        FieldBuilder seventh = UrlBuilder.next(UrlBuilder.annotate(e_2.class, sixth.build()), 16, 0);
        seventh.index = 7;
        FieldBuilder eighth = UrlBuilder.next(UrlBuilder.annotate(e_2.class, seventh.build()), 16, 0);
        eighth.index = 8;
        UrlBuilder.finish(UrlBuilder.annotate(e_2.class, eighth.build()));
    }

    @Override
    public final void a(Object value, Object context) {
        UrlBuilder.check(value);
        a8.e_2 encoderContext = (a8.e_2) context;
        throw null;
    }
}
