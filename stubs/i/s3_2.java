// Stand-in for the obfuscated name of AppCompat Toolbar.OnMenuItemClickListener; it is the real interface.
package i;

import androidx.appcompat.widget.Toolbar;

public interface s3_2 extends Toolbar.OnMenuItemClickListener {
}
