/*
 * Exposes one shared encoder instance. Its class initializer chains five FieldBuilders with tags from 1 to
 * 5, each later builder made by next() from annotate() over Protobuf.class and the previous build() result.
 */
package app.codec;

import app.encoders.ValueEncoder;
import app.encoders.EncoderContext;
import app.encoders.FieldProperties;
import app.core.FieldBuilder;
import app.metrics.Protobuf;

public final class DepthSpec5A implements ValueEncoder {
  public static final DepthSpec5A INSTANCE = new DepthSpec5A();

  // Builds the descriptors for field tags 1 to 5; the results are not kept.
  static {
    FieldBuilder tag1 = new FieldBuilder(16, 0);
    tag1.tag = 1;
    FieldBuilder tag2 = FieldProperties.next(FieldProperties.annotate(Protobuf.class, tag1.build()), 16, 0);
    tag2.tag = 2;
    FieldBuilder tag3 = FieldProperties.next(FieldProperties.annotate(Protobuf.class, tag2.build()), 16, 0);
    tag3.tag = 3;
    FieldBuilder tag4 = FieldProperties.next(FieldProperties.annotate(Protobuf.class, tag3.build()), 16, 0);
    tag4.tag = 4;
    FieldBuilder tag5 = FieldProperties.next(FieldProperties.annotate(Protobuf.class, tag4.build()), 16, 0);
    tag5.tag = 5;
    // Five tags mean four next() calls and five annotate() calls, and only the last result reaches
    // finish().
    FieldProperties.finish(FieldProperties.annotate(Protobuf.class, tag5.build()));
  }

  // Checks the argument types, then always fails with a NullPointerException.
  @Override
  public void encode(Object value, Object output) {
    FieldProperties.check(value);
    EncoderContext context = (EncoderContext) output;
    throw null;
  }
}
