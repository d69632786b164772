/*
 * Captures a uniform location and value now so the GL call can run later, on the thread where the
 * context is current.
 */
package render;

import android.opengl.GLES20;

/**
 * A task to perform {@code glUniform1f()}.
 */
public final class UniformFloatSetter implements Runnable {
  public final int location;
  public final float value;

  public UniformFloatSetter(int location, float value) {
    this.location = location;
    this.value = value;
  }

  @Override public final void run() {
    GLES20.glUniform1f(location, value);
  }
}
