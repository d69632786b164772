// Stands in for the Firebase encoders' object encoder context (ObjectEncoderContext): takes a value for a field.
package app.encoders;

import java.io.IOException;

public interface EncoderContext {
    EncoderContext add(FieldKey field, Object value) throws IOException;
}
