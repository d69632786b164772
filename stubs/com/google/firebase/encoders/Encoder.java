// Stands in for a Firebase encoders type (service stand-in: only the members that the kept library code calls;
// no app job encodes with it): Encoder.
package com.google.firebase.encoders;

import java.io.IOException;

public interface Encoder {
    void encode(Object value, Object context) throws IOException;
}

