/*
 * Encodes a Rect2 into an EncoderContext as four named fields. Class loading creates the shared
 * instance and one FieldKey per field, each holding its own finished, Protobuf-annotated tag map;
 * encode then adds width, height, startX and startY in tag order.
 */
package app.metrics;

import app.core.FieldBuilder;
import app.encoders.FieldProperties;
import app.encoders.EncoderContext;
import app.encoders.FieldKey;
import app.encoders.ValueEncoder;
import java.io.IOException;

public final class RectEncoder implements ValueEncoder {
    public static final RectEncoder INSTANCE;
    public static final FieldKey heightDescriptor;
    public static final FieldKey startXDescriptor;
    public static final FieldKey startYDescriptor;
    /**
     * All four descriptors are set once in the static block and read by every encode call.
     */
    public static final FieldKey widthDescriptor;

    static {
        // Each field gets its own builder, not a next() chain: width is tag 1, height 2, startX
        // 3, startY 4.
        RectEncoder rectEncoder = new RectEncoder();
        INSTANCE = rectEncoder;
        FieldBuilder widthTag = new FieldBuilder(17, 0);
        widthTag.tag = 1;
        // finish runs once per field, so each FieldKey carries a map for a single tag.
        widthDescriptor = new FieldKey("width", FieldProperties.finish(FieldProperties.annotate(Protobuf.class, widthTag.build())));
        FieldBuilder heightTag = new FieldBuilder(17, 0);
        heightTag.tag = 2;
        heightDescriptor = new FieldKey("height", FieldProperties.finish(FieldProperties.annotate(Protobuf.class, heightTag.build())));
        FieldBuilder startXTag = new FieldBuilder(17, 0);
        startXTag.tag = 3;
        startXDescriptor = new FieldKey("startX", FieldProperties.finish(FieldProperties.annotate(Protobuf.class, startXTag.build())));
        FieldBuilder startYTag = new FieldBuilder(17, 0);
        startYTag.tag = 4;
        startYDescriptor = new FieldKey("startY", FieldProperties.finish(FieldProperties.annotate(Protobuf.class, startYTag.build())));
    }

    @Override
    public final void encode(Object value, Object output) throws IOException {
        // The casts throw ClassCastException unless value is a Rect2 and output an EncoderContext.
        Rect2 rect2 = (Rect2) value;
        EncoderContext context = (EncoderContext) output;
        // The stored Integer values are passed through as they are, without checks or defaults.
        context.add(widthDescriptor, rect2.width);
        context.add(heightDescriptor, rect2.height);
        context.add(startXDescriptor, rect2.startX);
        context.add(startYDescriptor, rect2.startY);
    }
}
