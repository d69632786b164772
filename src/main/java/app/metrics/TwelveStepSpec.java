/*
 * Registers a twelve-field Protobuf spec once, at class initialization, and exposes one
 * shared encoder instance. The static block walks a chain of builders: each is tagged, built, wrapped
 * with annotate() and passed to next() to produce the next. Tags rise from 1 to 12 in build
 * order, and only the spec made from builder12 is registered.
 */
package app.metrics;

import app.encoders.EncoderContext;
import app.encoders.ValueEncoder;
import app.core.FieldBuilder;
import app.encoders.FieldProperties;

public final class TwelveStepSpec implements ValueEncoder {
    /**
     * Created before the static block runs, since static initializers run in textual order.
     */
    public static final TwelveStepSpec INSTANCE = new TwelveStepSpec();

    // Numbers each successive field descriptor of Protobuf
    static {
        // The chain's only directly constructed builder; builders 2 to 12 each come from the
        // previous builder's spec.
        FieldBuilder builder1 = new FieldBuilder(17, 0);
        builder1.tag = 1;
        FieldBuilder builder2 = FieldProperties.next(FieldProperties.annotate(Protobuf.class, builder1.build()), 17, 0);
        builder2.tag = 2;
        FieldBuilder builder3 = FieldProperties.next(FieldProperties.annotate(Protobuf.class, builder2.build()), 17, 0);
        builder3.tag = 3;
        FieldBuilder builder4 = FieldProperties.next(FieldProperties.annotate(Protobuf.class, builder3.build()), 17, 0);
        builder4.tag = 4;
        FieldBuilder builder5 = FieldProperties.next(FieldProperties.annotate(Protobuf.class, builder4.build()), 17, 0);
        builder5.tag = 5;
        FieldBuilder builder6 = FieldProperties.next(FieldProperties.annotate(Protobuf.class, builder5.build()), 17, 0);
        builder6.tag = 6;
        FieldBuilder builder7 = FieldProperties.next(FieldProperties.annotate(Protobuf.class, builder6.build()), 17, 0);
        builder7.tag = 7;
        FieldBuilder builder8 = FieldProperties.next(FieldProperties.annotate(Protobuf.class, builder7.build()), 17, 0);
        builder8.tag = 8;
        FieldBuilder builder9 = FieldProperties.next(FieldProperties.annotate(Protobuf.class, builder8.build()), 17, 0);
        builder9.tag = 9;
        FieldBuilder builder10 = FieldProperties.next(FieldProperties.annotate(Protobuf.class, builder9.build()), 17, 0);
        builder10.tag = 10;
        FieldBuilder builder11 = FieldProperties.next(FieldProperties.annotate(Protobuf.class, builder10.build()), 17, 0);
        builder11.tag = 11;
        FieldBuilder builder12 = FieldProperties.next(FieldProperties.annotate(Protobuf.class, builder11.build()), 17, 0);
        builder12.tag = 12;
        // Registration happens once per class initialization, after all twelve tags are set.
        FieldProperties.finish(FieldProperties.annotate(Protobuf.class, builder12.build()));
    }

    @Override
    public final void encode(Object value, Object output) {
        FieldProperties.check(value);
        EncoderContext holder = (EncoderContext) output;
        throw null;
    }
}
