/*
 * Holds two mutable static Bitmap slots, both null at start.
 */
package app.codec;

import android.graphics.Bitmap;

public abstract class BitmapCache {

  public static Bitmap firstBitmap;
  public static Bitmap secondBitmap;
}
