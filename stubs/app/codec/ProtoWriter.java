// Stands in for a Firebase encoders type (service stand-in: only the members that the kept library code calls;
// no app job encodes with it): the protobuf encoder context that writes to a stream.
package app.codec;

import app.encoders.EncoderContext;
import app.encoders.FieldKey;
import app.encoders.ValueEncoder;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class ProtoWriter implements EncoderContext {
    public final OutputStream output;
    public final Map objectEncoders;
    public final Map valueEncoders;
    public final ValueEncoder fallbackEncoder;

    public ProtoWriter(OutputStream output, Map objectEncoders, Map valueEncoders, ValueEncoder fallbackEncoder) {
        this.output = output;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    @Override
    public EncoderContext add(FieldKey field, Object value) throws IOException {
        writeString(field, String.valueOf(value), false);
        return this;
    }

    public ProtoWriter writeString(FieldKey field, String value, boolean skipDefault) throws IOException {
        output.write(value.getBytes(StandardCharsets.UTF_8));
        return this;
    }

    public ProtoWriter writeInt(FieldKey field, int value, boolean skipDefault) throws IOException {
        output.write(value);
        return this;
    }
}
