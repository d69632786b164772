/*
 * Exposes one shared d_2 instance whose class initializer builds a single j_2 with u set to 1,
 * then hands c_2.m's result for Message.class and its r() value to c_2.s.
 */
package app.codec;

import a8.d_2;
import a8.e_2;
import app.core.c_2;
import app.core.j_2;

public final class DepthSpec1 implements d_2 {
  public static final DepthSpec1 INSTANCE = new DepthSpec1();

  // Builds the descriptor for field tag 1; the result is not kept.
  static {
    j_2 tag1 = new j_2(16, 0);
    tag1.u = 1;
    c_2.s(c_2.m(Message.class, tag1.r()));
  }

  // Checks the argument types, then always fails with a NullPointerException.
  @Override
  public void a(Object extension, Object objEncoder) {
    c_2.q(extension);
    e_2 context = (e_2) objEncoder;
    throw null;
  }
}
