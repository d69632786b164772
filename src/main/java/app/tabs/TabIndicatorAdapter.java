/*
 * Combines unrelated roles selected by use. The static tabBounds turns a tab view into a
 * rectangle, either fitted around its content with a minimum width or covering the whole view.
 * adjustIndicator calls it for the start and end tabs and moves only the drawable's horizontal
 * edges between them. getValue reads one setting selected by kind, and any kind outside 0 to 12,
 * including the default 15, reads a fallback boolean. The event and reset callbacks do nothing and
 * getTitle returns null. On touch up it passes the view's current sticker to the listener for
 * editing.
 */
package app.tabs;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.internal.measurement.ba_2;
import com.google.android.gms.internal.measurement.d9_2;
import com.google.android.gms.internal.measurement.da_2;
import com.google.android.gms.internal.measurement.ea_2;
import com.google.android.gms.internal.measurement.f9_2;
import com.google.android.gms.internal.measurement.g9_2;
import com.google.android.gms.internal.measurement.h9_2;
import com.google.android.gms.internal.measurement.i9_2;
import com.google.android.gms.internal.measurement.j9_2;
import com.google.android.gms.internal.measurement.k9_2;
import com.google.android.gms.internal.measurement.l9_2;
import com.google.android.gms.internal.measurement.m9;
import com.google.android.gms.internal.measurement.n7_2;
import com.google.android.gms.internal.measurement.n9_2;
import com.google.android.gms.internal.measurement.o9_2;
import com.google.android.gms.internal.measurement.p7_2;
import com.google.android.gms.internal.measurement.q7_2;
import com.google.android.gms.internal.measurement.q9_2;
import com.google.android.gms.internal.measurement.t9_2;
import com.google.android.gms.internal.measurement.u9_2;
import com.google.android.gms.internal.measurement.w9_2;
import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.tabs.TabLayout;

import sticker.StickerListener;
import sticker.StickerItem;
import sticker.StickerView;
import tabs.TabContentView;

/**
 * Computes tab indicator bounds, returns a configuration value chosen by kind, and on touch up
 * hands the current item to the sticker listener.
 */
public class TabIndicatorAdapter implements ValueProvider, callbacks.EventCallback, gesture.GestureObserver
{
    /**
     * Public and not final, so it can be changed after construction; getValue reads it on every
     * call.
     */
    public int kind;

    public TabIndicatorAdapter(int kind)
    {
        this.kind = kind;
    }

    public TabIndicatorAdapter()
    {
        // 15 has no case in getValue, so this instance reads the fallback boolean setting.
        this(15);
    }

    public static RectF tabBounds(TabLayout tabLayout, View view)
    {
        RectF bounds;
        if (view == null) {
            // A null view yields an empty rectangle at the origin, so an animation toward a
            // missing tab moves the edges toward x = 0.
            bounds = new RectF();
        } else {
            // When isTabIndicatorFullWidth() is false, the bounds fit the content and are centred
            // in the tab. Otherwise they cover the whole view.
            if (!tabLayout.isTabIndicatorFullWidth() && (view instanceof TabContentView)) {
                TabContentView tabContentView = (TabContentView) view;
                int contentWidth = tabContentView.getContentWidth();
                int contentHeight = tabContentView.getContentHeight();
                // put 24dp at least
                int minWidth = (int) app.codec.ImageUtils.dipToPixels(tabContentView.getContext(), 24);
                // Narrow content is widened to the 24dp minimum, and the box stays centred; a 20dp
                // label gets a 24dp indicator.
                if (contentWidth < minWidth) {
                    contentWidth = minWidth;
                }
                // Integer division truncates, so an odd width of 61 gives a half of 30 and a box
                // 60 wide.
                int halfWidth = contentWidth / 2; // w/2
                int halfHeight = contentHeight / 2; // h/2
                int left = tabContentView.getLeft();
                int right = tabContentView.getRight();
                // The centre is taken from the view's left and right in its parent, so the bounds
                // share the coordinates of the full-width case; left 100 and right 300 give centre
                // 200, and a 60 wide box spans 170 to 230.
                int centerX = (right + left) / 2;
                int top = tabContentView.getTop();
                int bottom = tabContentView.getBottom();
                int centerY = (bottom + top) / 2;
                bounds = new RectF(centerX - halfWidth, centerY - halfHeight, halfWidth + centerX, halfHeight + centerY);
            } else {
                // Full-width mode, or a view that is not a TabContentView, uses the view's full
                // frame.
                bounds = new RectF(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
            }
        }
        return bounds;
    }

    /**
     * Only the horizontal edges move. Left and right are blended by fraction from startTab's bounds
     * to endTab's, and the float bounds are truncated to int. Top and bottom keep the drawable's
     * current values.
     */
    public void adjustIndicator(TabLayout tabLayout, View startTab, View endTab, float fraction, Drawable drawable)
    {
        RectF startBounds = tabBounds(tabLayout, startTab);
        RectF endBounds = tabBounds(tabLayout, endTab);
        // Start left 0, end left 200 and fraction 0.25 give a left edge of 50; fraction 0 keeps
        // the start tab's edges and 1 gives the end tab's.
        drawable.setBounds(AnimationUtils.lerp((int) startBounds.left, (int) endBounds.left, fraction), drawable.getBounds().top, AnimationUtils.lerp((int) startBounds.right, (int) endBounds.right, fraction), drawable.getBounds().bottom);
    }

    // Reads the configuration value selected by kind.
    @Override
    public final java.lang.Object getValue() {
        switch (this.kind) {
            case 0:
                return Long.valueOf(((Long) ((q9_2) ((n9_2) o9_2.u.get())).b.a()).longValue());
            case 1:
                // The Long setting is narrowed to int, so only its low 32 bits survive.
                return Integer.valueOf((int) ((Long) ((p7_2) ((q7_2) n7_2.u.get())).m.a()).longValue());
            case 2:
                return Long.valueOf(((Long) ((p7_2) ((q7_2) n7_2.u.get())).H.a()).longValue());
            case 3:
                return (String) ((p7_2) ((q7_2) n7_2.u.get())).D.a();
            case 4:
                return (String) ((p7_2) ((q7_2) n7_2.u.get())).Z.a();
            case 5:
                return Integer.valueOf((int) ((Long) ((p7_2) ((q7_2) n7_2.u.get())).Q.a()).longValue());
            case 6:
                return Boolean.valueOf(((Boolean) ((l9_2) ((m9) j9_2.u.get())).a.a()).booleanValue());
            case 7:
                return Boolean.valueOf(((Boolean) ((da_2) ((ea_2) ba_2.u.get())).c.a()).booleanValue());
            case 8:
                return Integer.valueOf((int) ((Long) ((p7_2) ((q7_2) n7_2.u.get())).M.a()).longValue());
            case 9:
                return Boolean.valueOf(((Boolean) ((k9_2) ((h9_2) i9_2.u.get())).b.a()).booleanValue());
            case 10:
                return Boolean.valueOf(((Boolean) ((w9_2) ((t9_2) u9_2.u.get())).b.a()).booleanValue());
            case 11:
                return Boolean.valueOf(((Boolean) ((w9_2) ((t9_2) u9_2.u.get())).h.a()).booleanValue());
            case 12:
                return Integer.valueOf((int) ((Long) ((p7_2) ((q7_2) n7_2.u.get())).N.a()).longValue());
        }
        // Reached for any kind outside 0 to 12, including the 15 set by the no-argument
        // constructor.
        return Boolean.valueOf(((Boolean) ((f9_2) ((g9_2) d9_2.u.get())).a.a()).booleanValue());
    }

    @Override
    public final void onEvent(String name, long timestamp) {
    }

    @Override
    public final void onReset() {
    }

    @Override
    public final String getTitle() {
        // No title is provided, so callers get null.
        return null;
    }

    @Override
    public final void onTouchDown(StickerView sv, MotionEvent motionEvent) {
    }

    @Override
    public final void onTouchMove(StickerView sv, MotionEvent motionEvent) {
    }

    /**
     * Hands the current item to the view's sticker listener; neither is checked for null.
     */
    @Override
    public final void onTouchUp(StickerView sv, MotionEvent motionEvent) {
        StickerListener stickerListener = sv.stickerListener;
        StickerItem item = sv.currentItem;
        stickerListener.onStickerEdit(item);
    }
}
