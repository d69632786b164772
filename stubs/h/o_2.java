// Stand-in for AppCompat MenuBuilder under its obfuscated name; it is the real MenuBuilder.
package h;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

public class o_2 extends MenuBuilder {
    public o_2(Context context) {
        super(context);
    }
}
