// Stand-in for a library drawable under its obfuscated name (the drawable a callback acts on).
package u9;

import android.graphics.drawable.Drawable;

public abstract class a_2 extends Drawable {
}
