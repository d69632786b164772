// Stand-in for the RecyclerView internals that the inlined fling runnable reaches under obfuscated names
// (private or package-private in RecyclerView). It is a real RecyclerView; each member hands on to the
// public member that does the same, and the state RecyclerView keeps private is kept here in its own fields.
package app.scroll;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.EdgeEffect;


import java.util.ArrayList;

public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {
    // The quintic ease-out that flings use.
    public static final Interpolator P0 = t -> {
        float x = t - 1.0F;
        return x * x * x * x * x + 1.0F;
    };

    public Layout F;
    public Adapter E;
    public final ArrayList<ItemDecoration> G = new ArrayList<>();
    public final int[] J0 = new int[2];
    public final ScrollState x0 = new ScrollState(this);
    public ScrollPrefetcher v0;
    public final PrefetchRegistry w0 = new PrefetchRegistry();
    public EdgeEffect b0;
    public EdgeEffect c0;
    public EdgeEffect d0;
    public EdgeEffect e0;

    // The layout manager as the fling reads it: x is the running smooth scroller.
    public static class Layout {
        public final LayoutManager manager;
        public BaseSmoothScroller x;

        public Layout(LayoutManager manager) {
            this.manager = manager;
        }
    }

    public RecyclerView(Context context) {
        super(context);
    }

    public static boolean d(RecyclerView view) {
        return view.awakenScrollBars();
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        super.setLayoutManager(layout);
        F = layout == null ? null : new Layout(layout);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter);
        E = adapter;
    }

    @Override
    public void addItemDecoration(ItemDecoration decor, int index) {
        super.addItemDecoration(decor, index);
        G.add(index < 0 ? G.size() : index, decor);
    }

    @Override
    public void removeItemDecoration(ItemDecoration decor) {
        super.removeItemDecoration(decor);
        G.remove(decor);
    }

    // Pending adapter updates are applied by RecyclerView's own layout pass.
    public void m() {
    }

    public boolean r(int dx, int dy, int type, int[] consumed, int[] offsetInWindow) {
        return dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, type);
    }

    // Releases the glow of an edge that the scroll moves away from.
    public void l(int dx, int dy) {
        if (b0 != null && !b0.isFinished() && dx > 0) {
            b0.onRelease();
        }
        if (d0 != null && !d0.isFinished() && dx < 0) {
            d0.onRelease();
        }
        if (c0 != null && !c0.isFinished() && dy > 0) {
            c0.onRelease();
        }
        if (e0 != null && !e0.isFinished() && dy < 0) {
            e0.onRelease();
        }
    }

    // Scrolls by the public scrollBy and reports how far the content really moved.
    public void Z(int dx, int dy, int[] consumed) {
        int startX = computeHorizontalScrollOffset();
        int startY = computeVerticalScrollOffset();
        scrollBy(dx, dy);
        consumed[0] = computeHorizontalScrollOffset() - startX;
        consumed[1] = computeVerticalScrollOffset() - startY;
    }

    public void s(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow, int type, int[] consumed) {
        dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type, consumed);
    }

    public void t(int dx, int dy) {
        onScrolled(dx, dy);
    }

    public void setScrollState(int state) {
        onScrollStateChanged(state);
    }

    public void e0(int type) {
        stopNestedScroll(type);
    }

    public void v() {
        if (b0 == null) {
            b0 = new EdgeEffect(getContext());
        }
    }

    public void w() {
        if (d0 == null) {
            d0 = new EdgeEffect(getContext());
        }
    }

    public void x() {
        if (c0 == null) {
            c0 = new EdgeEffect(getContext());
        }
    }

    public void u() {
        if (e0 == null) {
            e0 = new EdgeEffect(getContext());
        }
    }
}
