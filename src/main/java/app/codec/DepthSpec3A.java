/*
 * Exposes one shared d_2 instance. Its class initializer chains three j_2 builders, each later one
 * made by c_2.f from c_2.m over Message.class and the previous builder's r() result.
 */
package app.codec;

import a8.d_2;
import a8.e_2;
import app.core.c_2;
import app.core.j_2;

public final class DepthSpec3A implements d_2 {
  public static final DepthSpec3A INSTANCE = new DepthSpec3A();

  // Builds the descriptors for field tags 1 to 3; the results are not kept.
  static {
    j_2 tag1 = new j_2(16, 0);
    tag1.u = 1;
    // Needs tag1.r() first, so these steps must keep their order.
    j_2 tag2 = c_2.f(c_2.m(Message.class, tag1.r()), 16, 0);
    tag2.u = 2;
    j_2 tag3 = c_2.f(c_2.m(Message.class, tag2.r()), 16, 0);
    tag3.u = 3;
    c_2.s(c_2.m(Message.class, tag3.r()));
  }

  // Checks the argument types, then always fails with a NullPointerException.
  @Override
  public void a(Object extension, Object objEncoder) {
    c_2.q(extension);
    e_2 context = (e_2) objEncoder;
    throw null;
  }
}
