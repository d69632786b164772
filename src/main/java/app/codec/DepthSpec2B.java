/*
 * Exposes one shared encoder instance whose class initializer derives a second FieldBuilder from the
 * first one's build() through annotate() with Protobuf.class and then next().
 */
package app.codec;

import app.encoders.ValueEncoder;
import app.encoders.EncoderContext;
import app.encoders.FieldProperties;
import app.core.FieldBuilder;
import app.metrics.Protobuf;

public final class DepthSpec2B implements ValueEncoder {
  public static final DepthSpec2B INSTANCE = new DepthSpec2B();

  // Builds the descriptors for field tags 1 to 2; the results are not kept.
  static {
    FieldBuilder tag1 = new FieldBuilder(16, 0);
    tag1.tag = 1;
    FieldBuilder tag2 = FieldProperties.next(FieldProperties.annotate(Protobuf.class, tag1.build()), 16, 0);
    tag2.tag = 2;
    // Two tags take one next() call and two annotate() calls.
    FieldProperties.finish(FieldProperties.annotate(Protobuf.class, tag2.build()));
  }

  // Checks the argument types, then always fails with a NullPointerException.
  @Override
  public void encode(Object value, Object output) {
    FieldProperties.check(value);
    EncoderContext context = (EncoderContext) output;
    throw null;
  }
}
