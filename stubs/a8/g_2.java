// Stands in for a Firebase encoders type (service stand-in: only the members that the kept library code calls;
// no app job encodes with it): ValueEncoderContext.
package a8;

import java.io.IOException;

public interface g_2 {
    g_2 add(String value) throws IOException;

    g_2 add(boolean value) throws IOException;
}
