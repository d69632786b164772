// Stand-in for AnimatedVectorDrawableCompat under its obfuscated name (the drawable a callback acts on).
package t1;

import android.graphics.drawable.Drawable;

public abstract class e_2 extends Drawable {
}
