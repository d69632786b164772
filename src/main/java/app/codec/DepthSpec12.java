/*
 * Exposes one shared d_2 instance. Its class initializer chains twelve j_2 builders with u running
 * from 1 to 12, each later builder made by c_2.f from c_2.m over Message.class and the previous
 * builder's r() result.
 */
package app.codec;

import a8.d_2;
import a8.e_2;
import app.core.c_2;
import app.core.j_2;

public final class DepthSpec12 implements d_2 {
  /**
   * Assigned before the static block runs, since static initializers execute in textual order.
   */
  public static final DepthSpec12 INSTANCE = new DepthSpec12();

  // Builds the descriptors for field tags 1 to 12; the results are not kept.
  static {
    j_2 tag1 = new j_2(16, 0);
    // Each u is set before that builder's r() is called on the following line, so keep that order.
    tag1.u = 1;
    j_2 tag2 = c_2.f(c_2.m(Message.class, tag1.r()), 16, 0);
    tag2.u = 2;
    j_2 tag3 = c_2.f(c_2.m(Message.class, tag2.r()), 16, 0);
    tag3.u = 3;
    j_2 tag4 = c_2.f(c_2.m(Message.class, tag3.r()), 16, 0);
    tag4.u = 4;
    j_2 tag5 = c_2.f(c_2.m(Message.class, tag4.r()), 16, 0);
    tag5.u = 5;
    j_2 tag6 = c_2.f(c_2.m(Message.class, tag5.r()), 16, 0);
    tag6.u = 6;
    j_2 tag7 = c_2.f(c_2.m(Message.class, tag6.r()), 16, 0);
    tag7.u = 7;
    j_2 tag8 = c_2.f(c_2.m(Message.class, tag7.r()), 16, 0);
    tag8.u = 8;
    j_2 tag9 = c_2.f(c_2.m(Message.class, tag8.r()), 16, 0);
    tag9.u = 9;
    j_2 tag10 = c_2.f(c_2.m(Message.class, tag9.r()), 16, 0);
    tag10.u = 10;
    j_2 tag11 = c_2.f(c_2.m(Message.class, tag10.r()), 16, 0);
    tag11.u = 11;
    j_2 tag12 = c_2.f(c_2.m(Message.class, tag11.r()), 16, 0);
    tag12.u = 12;
    // Twelve tags mean eleven c_2.f calls and twelve c_2.m calls, and only this last c_2.m result
    // reaches c_2.s.
    c_2.s(c_2.m(Message.class, tag12.r()));
  }

  // Checks the argument types, then always fails with a NullPointerException.
  @Override
  public void a(Object extension, Object objEncoder) {
    c_2.q(extension);
    e_2 context = (e_2) objEncoder;
    throw null;
  }
}
