/*
 * Exposes one shared ValueEncoder instance and, on class loading, builds a chain of four field
 * tags. Each builder is started with 17 and 0, its built tag is passed to FieldProperties.annotate
 * with the Protobuf class, and the resulting map seeds the next builder through
 * FieldProperties.next.
 */
package app.metrics;

import app.core.FieldBuilder;
import app.encoders.FieldProperties;
import app.encoders.ValueEncoder;

public final class FourFieldEncoder implements ValueEncoder {
    /**
     * Assigned first in the static block, before any tag is built.
     */
    public static final FourFieldEncoder INSTANCE;

    static {
        // Builds tags 1 to 4 in order; each next() call takes the map made from the previous tag,
        // and the last map is finished.
        INSTANCE = new FourFieldEncoder();
        FieldBuilder tagBuilder = new FieldBuilder(17, 0);
        tagBuilder.tag = 1;
        FieldBuilder tagBuilder2 = FieldProperties.next(FieldProperties.annotate(Protobuf.class, tagBuilder.build()), 17, 0);
        tagBuilder2.tag = 2;
        FieldBuilder tagBuilder3 = FieldProperties.next(FieldProperties.annotate(Protobuf.class, tagBuilder2.build()), 17, 0);
        tagBuilder3.tag = 3;
        FieldBuilder tagBuilder4 = FieldProperties.next(FieldProperties.annotate(Protobuf.class, tagBuilder3.build()), 17, 0);
        tagBuilder4.tag = 4;
        FieldProperties.finish(FieldProperties.annotate(Protobuf.class, tagBuilder4.build()));
    }

    @Override
    public final void encode(Object value, Object output) {
        FieldProperties.check(value);
        throw null;
    }
}
