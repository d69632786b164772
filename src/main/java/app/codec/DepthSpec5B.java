/*
 * Exposes one shared d_2 instance. Its class initializer chains five j_2 builders numbered 1 to 5
 * through u, and each builder's r() feeds c_2.m with Message.class to make the next one.
 */
package app.codec;

import a8.d_2;
import a8.e_2;
import app.core.c_2;
import app.core.j_2;

public final class DepthSpec5B implements d_2 {
  public static final DepthSpec5B INSTANCE = new DepthSpec5B();

  // Builds the descriptors for field tags 1 to 5; the results are not kept.
  static {
    j_2 tag1 = new j_2(16, 0);
    tag1.u = 1;
    j_2 tag2 = c_2.f(c_2.m(Message.class, tag1.r()), 16, 0);
    tag2.u = 2;
    j_2 tag3 = c_2.f(c_2.m(Message.class, tag2.r()), 16, 0);
    tag3.u = 3;
    j_2 tag4 = c_2.f(c_2.m(Message.class, tag3.r()), 16, 0);
    tag4.u = 4;
    j_2 tag5 = c_2.f(c_2.m(Message.class, tag4.r()), 16, 0);
    tag5.u = 5;
    // Only tag5's c_2.m result is handed to c_2.s, and the four earlier ones are consumed by
    // c_2.f.
    c_2.s(c_2.m(Message.class, tag5.r()));
  }

  // Checks the argument types, then always fails with a NullPointerException.
  @Override
  public void a(Object extension, Object objEncoder) {
    c_2.q(extension);
    e_2 context = (e_2) objEncoder;
    throw null;
  }
}
