// Stands in for a Firebase encoders type (service stand-in: only the members that the kept library code calls;
// no app job encodes with it): Encoder.
package a8;

import java.io.IOException;

public interface a_2 {
    void encode(Object value, Object context) throws IOException;
}

