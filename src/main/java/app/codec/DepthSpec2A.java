/*
 * Exposes one shared encoder instance. Its class initializer builds two linked FieldBuilders, and the
 * second comes from next() over annotate() applied to Protobuf.class and the first one's build().
 */
package app.codec;

import app.encoders.ValueEncoder;
import app.encoders.EncoderContext;
import app.encoders.FieldProperties;
import app.core.FieldBuilder;
import app.metrics.Protobuf;

public final class DepthSpec2A implements ValueEncoder {
  public static final DepthSpec2A INSTANCE = new DepthSpec2A();

  // Builds the descriptors for field tags 1 to 2; the results are not kept.
  static {
    FieldBuilder tag1 = new FieldBuilder(16, 0);
    tag1.tag = 1;
    FieldBuilder tag2 = FieldProperties.next(FieldProperties.annotate(Protobuf.class, tag1.build()), 16, 0);
    tag2.tag = 2;
    // Only tag2's result reaches finish().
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
