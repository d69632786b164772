/*
 * Routes Drawable.Callback events by kind. Kind 0 relays invalidate, schedule and unschedule
 * requests to a wrapped callback and drops them when it is null. Kind 1 and all other kinds make
 * the owning drawable invalidate, schedule or unschedule itself and ignore which drawable asked.
 */
package ui.drawable;

import android.graphics.drawable.Drawable;

import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

public final class DrawableCallbackAdapter implements Drawable.Callback {
    public final int kind;
    public final Object target;

    /**
     * kind decides how target is cast in every callback, so target must match: a Drawable.Callback
     * for 0, an AnimatedVectorDrawableCompat for 1, u9.a_2 otherwise; a mismatch throws ClassCastException.
     */
    public DrawableCallbackAdapter(Drawable drawable, int kind) {
        // Because the parameter is typed Drawable, kind 0 needs a Drawable subclass that also
        // implements Drawable.Callback, or null.
        this.kind = kind;
        this.target = drawable;
    }

    // Kind 0 forwards to a wrapped callback; other kinds act on the owning drawable.
    @Override
    public final void invalidateDrawable(Drawable who) {
        switch (kind) {
            case 0:
                Drawable.Callback callback = (Drawable.Callback) target;
                // A null target drops the event in kind 0. Kinds 1 and default would throw
                // NullPointerException on a null target.
                if (callback != null) {
                    callback.invalidateDrawable(who);
                }
                break;
            case 1:
                ((AnimatedVectorDrawableCompat) target).invalidateSelf();
                break;
            default:
                ((u9.a_2) target).invalidateSelf();
                return;
        }
    }

    @Override
    public final void scheduleDrawable(Drawable who, Runnable what, long when) {
        switch (kind) {
            case 0:
                Drawable.Callback callback = (Drawable.Callback) target;
                if (callback != null) {
                    callback.scheduleDrawable(who, what, when);
                    return;
                }
                return;
            case 1:
                ((AnimatedVectorDrawableCompat) target).scheduleSelf(what, when);
                return;
            default:
                ((u9.a_2) target).scheduleSelf(what, when);
                return;
        }
    }

    @Override
    public final void unscheduleDrawable(Drawable who, Runnable what) {
        switch (kind) {
            case 0:
                Drawable.Callback callback = (Drawable.Callback) target;
                if (callback != null) {
                    callback.unscheduleDrawable(who, what);
                    return;
                }
                return;
            case 1:
                ((AnimatedVectorDrawableCompat) target).unscheduleSelf(what);
                return;
            default:
                ((u9.a_2) target).unscheduleSelf(what);
                return;
        }
    }
}
