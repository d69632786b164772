/*
 * Writes at most one value per instance to its ProtoWriter; every variant writes the same way.
 * Each write gets fieldKey, the value and flag. Since both adds share the written guard, a string
 * followed by a boolean also throws EncodingException.
 */
package app.codec;

import com.google.firebase.encoders.EncodingException;
import app.encoders.FieldKey;
import app.encoders.EncoderContext;
import java.io.IOException;

public final class ValueEncoderContext implements com.google.firebase.encoders.ValueEncoderContext {
  public final int variant;
  public final EncoderContext encoder;
  public boolean flag;
  /**
   * Is null until the caller sets it, which must happen before either add, and is forwarded as is.
   */
  public FieldKey fieldKey;
  public boolean written;

  public ValueEncoderContext(EncoderContext encoder, int variant) {
    this.variant = variant;
    this.written = false;
    this.flag = false;
    this.encoder = encoder;
  }

  @Override
  public final com.google.firebase.encoders.ValueEncoderContext add(String str) throws IOException {
    switch (variant) {
      case 0:
        if (written) {
          throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        // Set before the write call, so a write that throws still leaves the context counted as
        // used.
        written = true;
        ((ProtoWriter) encoder).writeString(fieldKey, str, flag);
        return this;
      case 1:
        if (written) {
          throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        written = true;
        ((ProtoWriter) encoder).writeString(fieldKey, str, flag);
        return this;
      default:
        if (written) {
          throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        written = true;
        ((ProtoWriter) encoder).writeString(fieldKey, str, flag);
        return this;
    }
  }

  @Override
  public final com.google.firebase.encoders.ValueEncoderContext add(boolean z) throws IOException {
    // Booleans go through each encoder's int method, as 1 for true and 0 for false.
    switch (variant) {
      case 0:
        if (written) {
          throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        written = true;
        ((ProtoWriter) encoder).writeInt(fieldKey, z ? 1 : 0, flag);
        return this;
      case 1:
        if (written) {
          throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        written = true;
        ((ProtoWriter) encoder).writeInt(fieldKey, z ? 1 : 0, flag);
        return this;
      default:
        if (written) {
          throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        written = true;
        ((ProtoWriter) encoder).writeInt(fieldKey, z ? 1 : 0, flag);
        return this;
    }
  }
}
