/*
 * Exposes one shared encoder instance. Its class initializer chains seven FieldBuilders numbered 1 to 7
 * through tag, and each builder's build() goes with Protobuf.class into annotate(), whose result next() turns
 * into the next builder.
 */
package app.codec;

import app.encoders.ValueEncoder;
import app.encoders.EncoderContext;
import app.encoders.FieldProperties;
import app.core.FieldBuilder;
import app.metrics.Protobuf;

public final class DepthSpec7A implements ValueEncoder {
  public static final DepthSpec7A INSTANCE = new DepthSpec7A();

  // Builds the descriptors for field tags 1 to 7; the results are not kept.
  static {
    FieldBuilder tag1 = new FieldBuilder(16, 0);
    // tag is set before this builder's build() is called in the next step, so keep that order.
    tag1.tag = 1;
    FieldBuilder tag2 = FieldProperties.next(FieldProperties.annotate(Protobuf.class, tag1.build()), 16, 0);
    tag2.tag = 2;
    FieldBuilder tag3 = FieldProperties.next(FieldProperties.annotate(Protobuf.class, tag2.build()), 16, 0);
    tag3.tag = 3;
    FieldBuilder tag4 = FieldProperties.next(FieldProperties.annotate(Protobuf.class, tag3.build()), 16, 0);
    tag4.tag = 4;
    FieldBuilder tag5 = FieldProperties.next(FieldProperties.annotate(Protobuf.class, tag4.build()), 16, 0);
    tag5.tag = 5;
    FieldBuilder tag6 = FieldProperties.next(FieldProperties.annotate(Protobuf.class, tag5.build()), 16, 0);
    tag6.tag = 6;
    FieldBuilder tag7 = FieldProperties.next(FieldProperties.annotate(Protobuf.class, tag6.build()), 16, 0);
    tag7.tag = 7;
    // Seven tags mean six next() calls and seven annotate() calls.
    FieldProperties.finish(FieldProperties.annotate(Protobuf.class, tag7.build()));
  }

  // Checks the argument types, then always fails with a NullPointerException.
  @Override
  public void encode(Object value, Object output) {
    FieldProperties.check(value);
    EncoderContext context = (EncoderContext) output;
    throw null;
  }
}
