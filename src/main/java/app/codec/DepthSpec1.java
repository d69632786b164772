/*
 * Exposes one shared encoder instance whose class initializer builds a single FieldBuilder with tag set to 1,
 * then hands annotate()'s result for Protobuf.class and its build() value to finish().
 */
package app.codec;

import app.encoders.ValueEncoder;
import app.encoders.EncoderContext;
import app.encoders.FieldProperties;
import app.core.FieldBuilder;
import app.metrics.Protobuf;

public final class DepthSpec1 implements ValueEncoder {
  public static final DepthSpec1 INSTANCE = new DepthSpec1();

  // Builds the descriptor for field tag 1; the result is not kept.
  static {
    FieldBuilder tag1 = new FieldBuilder(16, 0);
    tag1.tag = 1;
    FieldProperties.finish(FieldProperties.annotate(Protobuf.class, tag1.build()));
  }

  // Checks the argument types, then always fails with a NullPointerException.
  @Override
  public void encode(Object value, Object output) {
    FieldProperties.check(value);
    EncoderContext context = (EncoderContext) output;
    throw null;
  }
}
