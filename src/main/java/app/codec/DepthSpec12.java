/*
 * Exposes one shared encoder instance. Its class initializer chains twelve FieldBuilders with tags running
 * from 1 to 12, each later builder made by next() from annotate() over Protobuf.class and the previous
 * builder's build() result.
 */
package app.codec;

import app.encoders.ValueEncoder;
import app.encoders.EncoderContext;
import app.encoders.FieldProperties;
import app.core.FieldBuilder;
import app.metrics.Protobuf;

public final class DepthSpec12 implements ValueEncoder {
  /**
   * Assigned before the static block runs, since static initializers execute in textual order.
   */
  public static final DepthSpec12 INSTANCE = new DepthSpec12();

  // Builds the descriptors for field tags 1 to 12; the results are not kept.
  static {
    FieldBuilder tag1 = new FieldBuilder(16, 0);
    // Each tag is set before that builder's build() is called on the following line, so keep that order.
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
    FieldBuilder tag8 = FieldProperties.next(FieldProperties.annotate(Protobuf.class, tag7.build()), 16, 0);
    tag8.tag = 8;
    FieldBuilder tag9 = FieldProperties.next(FieldProperties.annotate(Protobuf.class, tag8.build()), 16, 0);
    tag9.tag = 9;
    FieldBuilder tag10 = FieldProperties.next(FieldProperties.annotate(Protobuf.class, tag9.build()), 16, 0);
    tag10.tag = 10;
    FieldBuilder tag11 = FieldProperties.next(FieldProperties.annotate(Protobuf.class, tag10.build()), 16, 0);
    tag11.tag = 11;
    FieldBuilder tag12 = FieldProperties.next(FieldProperties.annotate(Protobuf.class, tag11.build()), 16, 0);
    tag12.tag = 12;
    // Twelve tags mean eleven next() calls and twelve annotate() calls, and only this last annotate() result
    // reaches finish().
    FieldProperties.finish(FieldProperties.annotate(Protobuf.class, tag12.build()));
  }

  // Checks the argument types, then always fails with a NullPointerException.
  @Override
  public void encode(Object value, Object output) {
    FieldProperties.check(value);
    EncoderContext context = (EncoderContext) output;
    throw null;
  }
}
