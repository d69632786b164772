/*
 * Exposes one shared encoder instance. Its class initializer chains nine FieldBuilders numbered 1 to 9
 * through tag, each later one built by next() from annotate() over Protobuf.class and the previous
 * builder's build() result.
 */
package app.codec;

import app.encoders.ValueEncoder;
import app.encoders.EncoderContext;
import app.encoders.FieldProperties;
import app.core.FieldBuilder;
import app.metrics.Protobuf;

public final class DepthSpec9 implements ValueEncoder {
  /**
   * Assigned before the static block runs, since static initializers execute in textual order.
   */
  public static final DepthSpec9 INSTANCE = new DepthSpec9();

  // Builds the descriptors for field tags 1 to 9; the results are not kept.
  static {
    FieldBuilder tag1 = new FieldBuilder(16, 0);
    tag1.tag = 1;
    // Needs tag1.build(), so each step depends on the one before and the order must stay.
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
    FieldBuilder tag8 = FieldProperties.next(FieldProperties.annotate(Protobuf.class, tag7.build()), 16, 0);
    tag8.tag = 8;
    FieldBuilder tag9 = FieldProperties.next(FieldProperties.annotate(Protobuf.class, tag8.build()), 16, 0);
    tag9.tag = 9;
    // Nine tags take eight next() calls and nine annotate() calls.
    FieldProperties.finish(FieldProperties.annotate(Protobuf.class, tag9.build()));
  }

  // Checks the argument types, then always fails with a NullPointerException.
  @Override
  public void encode(Object value, Object output) {
    FieldProperties.check(value);
    EncoderContext context = (EncoderContext) output;
    throw null;
  }
}
