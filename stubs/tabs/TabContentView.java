// Stand-in for Material's TabLayout.TabView (final, with a private content size in Material): a tab
// whose content size is its size inside the padding.
package tabs;

import android.content.Context;
import android.widget.LinearLayout;

public class TabContentView extends LinearLayout {
    public TabContentView(Context context) {
        super(context);
    }

    public int getContentWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    public int getContentHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }
}
