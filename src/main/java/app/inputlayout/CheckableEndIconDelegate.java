/*
 * End-icon delegate whose setUp depends on type. Type 0 strips long-click handling from the
 * layout's end icon, and any other type does nothing.
 */
package app.inputlayout;

import com.google.android.gms.internal.play_billing.u2_2;
import com.google.android.material.internal.CheckableImageButton;

public final class CheckableEndIconDelegate extends EndIconDelegate {
    public final int type;

    public CheckableEndIconDelegate(InputLayout inputLayout, int type) {
        super(inputLayout);
        this.type = type;
    }

    @Override
    public final void setUp() {
        switch (this.type) {
            case 0:
                // Clears the layout's stored long-click listener along with the button's own, then
                // passes the button to u2_2.m with null.
                InputLayout inputLayout = this.endLayout;
                inputLayout.endIconOnLongClickListener = null;
                CheckableImageButton checkableImageButton = inputLayout.endIconView;
                checkableImageButton.setOnLongClickListener(null);
                u2_2.m(checkableImageButton, null);
                return;
            default:
                return;
        }
    }
}
