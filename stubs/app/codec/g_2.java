// Stands in for a Firebase encoders type (service stand-in: only the members that the kept library code calls;
// no app job encodes with it): the protobuf encoder context that writes to a stream.
package app.codec;

import java.io.OutputStream;
import java.util.Map;
import a8.d_2;

public class g_2 {
    public final OutputStream output;
    public final Map objectEncoders;
    public final Map valueEncoders;
    public final d_2 fallbackEncoder;

    public g_2(OutputStream output, Map objectEncoders, Map valueEncoders, d_2 fallbackEncoder) {
        this.output = output;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }
}

