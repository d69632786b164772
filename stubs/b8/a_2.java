// Stands in for a Firebase encoders type (service stand-in: only the members that the kept library code calls;
// no app job encodes with it): EncoderConfig.
package b8;

import app.encoders.ValueEncoder;

public interface a_2 {
    a_2 registerEncoder(Class type, ValueEncoder encoder);
}
