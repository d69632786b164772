package m0;

import java.util.List;

import app.prefs.PrefsHolder;
import j2.i_2;
import j2.q_2;

/**
 * Callbacks that share one class; kind picks the role. 15: answer to the start-up query of the
 * subscriptions (target is the store client); a successful answer stores whether any subscription
 * is held as "isPurchase", a failed one leaves the stored value as it is.
 */
public final class d_2 implements q_2 {
    public final int kind;
    public final Object target;

    public d_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void w(i_2 result, List purchases) {
        switch (kind) {
            case 15:
                if (result.b == 0) {
                    boolean purchased = purchases != null && !purchases.isEmpty();
                    PrefsHolder.instance.editor.putBoolean("isPurchase", purchased).apply();
                }
                return;
            default:
                return;
        }
    }
}
