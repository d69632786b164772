/*
 * Exposes one shared d_2 instance. Its class initializer chains five j_2 builders with u from 1 to
 * 5, each later builder made by c_2.f from c_2.m over Message.class and the previous r() result.
 */
package app.codec;

import a8.d_2;
import a8.e_2;
import app.core.c_2;
import app.core.j_2;

public final class DepthSpec5A implements d_2 {
  public static final DepthSpec5A INSTANCE = new DepthSpec5A();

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
    // Five tags mean four c_2.f calls and five c_2.m calls, and only the last result reaches
    // c_2.s.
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
