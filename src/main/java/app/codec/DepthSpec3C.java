/*
 * Exposes one shared encoder instance whose class initializer links three FieldBuilders numbered 1 to
 * 3, each next one built by next() from annotate() over Protobuf.class and the prior build() result.
 */
package app.codec;

import app.encoders.ValueEncoder;
import app.encoders.EncoderContext;
import app.encoders.FieldProperties;
import app.core.FieldBuilder;
import app.metrics.Protobuf;

public final class DepthSpec3C implements ValueEncoder {
  public static final DepthSpec3C INSTANCE = new DepthSpec3C();

  // Builds the descriptors for field tags 1 to 3; the results are not kept.
  static {
    FieldBuilder tag1 = new FieldBuilder(16, 0);
    tag1.tag = 1;
    FieldBuilder tag2 = FieldProperties.next(FieldProperties.annotate(Protobuf.class, tag1.build()), 16, 0);
    tag2.tag = 2;
    FieldBuilder tag3 = FieldProperties.next(FieldProperties.annotate(Protobuf.class, tag2.build()), 16, 0);
    tag3.tag = 3;
    // Three tags take two next() calls and three annotate() calls.
    FieldProperties.finish(FieldProperties.annotate(Protobuf.class, tag3.build()));
  }

  // Checks the argument types, then always fails with a NullPointerException.
  @Override
  public void encode(Object value, Object output) {
    FieldProperties.check(value);
    EncoderContext context = (EncoderContext) output;
    throw null;
  }
}
