/*
 * Exposes one shared d_2 instance. Its class initializer builds two linked j_2 builders, and the
 * second comes from c_2.f over c_2.m applied to Message.class and the first one's r().
 */
package app.codec;

import a8.d_2;
import a8.e_2;
import app.core.c_2;
import app.core.j_2;

public final class DepthSpec2A implements d_2 {
  public static final DepthSpec2A INSTANCE = new DepthSpec2A();

  // Builds the descriptors for field tags 1 to 2; the results are not kept.
  static {
    j_2 tag1 = new j_2(16, 0);
    tag1.u = 1;
    j_2 tag2 = c_2.f(c_2.m(Message.class, tag1.r()), 16, 0);
    tag2.u = 2;
    // Only tag2's result reaches c_2.s.
    c_2.s(c_2.m(Message.class, tag2.r()));
  }

  // Checks the argument types, then always fails with a NullPointerException.
  @Override
  public void a(Object extension, Object objEncoder) {
    c_2.q(extension);
    e_2 context = (e_2) objEncoder;
    throw null;
  }
}
