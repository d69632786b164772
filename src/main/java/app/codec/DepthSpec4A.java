/*
 * Exposes one shared d_2 instance. Its class initializer chains four j_2 builders, each made by
 * c_2.f from c_2.m over Message.class and the prior builder's r() result, ending in c_2.s.
 */
package app.codec;

import a8.d_2;
import a8.e_2;
import app.core.c_2;
import app.core.j_2;

public final class DepthSpec4A implements d_2 {
  /**
   * Assigned before the static block runs, since static initializers run in textual order.
   */
  public static final DepthSpec4A INSTANCE = new DepthSpec4A();

  // Builds the descriptors for field tags 1 to 4; the results are not kept.
  static {
    j_2 tag1 = new j_2(16, 0);
    tag1.u = 1;
    j_2 tag2 = c_2.f(c_2.m(Message.class, tag1.r()), 16, 0);
    tag2.u = 2;
    j_2 tag3 = c_2.f(c_2.m(Message.class, tag2.r()), 16, 0);
    tag3.u = 3;
    j_2 tag4 = c_2.f(c_2.m(Message.class, tag3.r()), 16, 0);
    tag4.u = 4;
    c_2.s(c_2.m(Message.class, tag4.r()));
  }

  // Checks the argument types, then always fails with a NullPointerException.
  @Override
  public void a(Object extension, Object objEncoder) {
    c_2.q(extension);
    e_2 context = (e_2) objEncoder;
    throw null;
  }
}
