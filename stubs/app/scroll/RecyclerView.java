// Stand-in for the RecyclerView internals that the inlined fling runnable reaches (private or
// package-private in RecyclerView). It is a real RecyclerView; each member hands on to the public
// member that does the same, and the state RecyclerView keeps private is kept here in its own fields.
package app.scroll;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.EdgeEffect;


import java.util.ArrayList;

public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {
    // The quintic ease-out that flings use.
    public static final Interpolator QUINTIC_INTERPOLATOR = t -> {
        float x = t - 1.0F;
        return x * x * x * x * x + 1.0F;
    };

    public Layout layout;
    public Adapter adapter;
    public final ArrayList<ItemDecoration> itemDecorations = new ArrayList<>();
    public final int[] reusableIntPair = new int[2];
    public final ScrollState state = new ScrollState(this);
    public ScrollPrefetcher prefetcher;
    public final PrefetchRegistry prefetchRegistry = new PrefetchRegistry();
    public EdgeEffect leftGlow;
    public EdgeEffect topGlow;
    public EdgeEffect rightGlow;
    public EdgeEffect bottomGlow;

    // The layout manager as the fling reads it: smoothScroller is the running smooth scroller.
    public static class Layout {
        public final LayoutManager manager;
        public BaseSmoothScroller smoothScroller;

        public Layout(LayoutManager manager) {
            this.manager = manager;
        }
    }

    public RecyclerView(Context context) {
        super(context);
    }

    public static boolean awakenScrollBarsOf(RecyclerView view) {
        return view.awakenScrollBars();
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        super.setLayoutManager(layout);
        this.layout = layout == null ? null : new Layout(layout);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter);
        this.adapter = adapter;
    }

    @Override
    public void addItemDecoration(ItemDecoration decor, int index) {
        super.addItemDecoration(decor, index);
        itemDecorations.add(index < 0 ? itemDecorations.size() : index, decor);
    }

    @Override
    public void removeItemDecoration(ItemDecoration decor) {
        super.removeItemDecoration(decor);
        itemDecorations.remove(decor);
    }

    // Pending adapter updates are applied by RecyclerView's own layout pass.
    public void consumePendingUpdateOperations() {
    }

    public boolean nestedPreScroll(int dx, int dy, int type, int[] consumed, int[] offsetInWindow) {
        return dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, type);
    }

    // Releases the glow of an edge that the scroll moves away from.
    public void considerReleasingGlowsOnScroll(int dx, int dy) {
        if (leftGlow != null && !leftGlow.isFinished() && dx > 0) {
            leftGlow.onRelease();
        }
        if (rightGlow != null && !rightGlow.isFinished() && dx < 0) {
            rightGlow.onRelease();
        }
        if (topGlow != null && !topGlow.isFinished() && dy > 0) {
            topGlow.onRelease();
        }
        if (bottomGlow != null && !bottomGlow.isFinished() && dy < 0) {
            bottomGlow.onRelease();
        }
    }

    // Scrolls by the public scrollBy and reports how far the content really moved.
    public void scrollStep(int dx, int dy, int[] consumed) {
        int startX = computeHorizontalScrollOffset();
        int startY = computeVerticalScrollOffset();
        scrollBy(dx, dy);
        consumed[0] = computeHorizontalScrollOffset() - startX;
        consumed[1] = computeVerticalScrollOffset() - startY;
    }

    public void nestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow, int type, int[] consumed) {
        dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type, consumed);
    }

    public void dispatchOnScrolled(int dx, int dy) {
        onScrolled(dx, dy);
    }

    public void setScrollState(int state) {
        onScrollStateChanged(state);
    }

    public void ensureLeftGlow() {
        if (leftGlow == null) {
            leftGlow = new EdgeEffect(getContext());
        }
    }

    public void ensureRightGlow() {
        if (rightGlow == null) {
            rightGlow = new EdgeEffect(getContext());
        }
    }

    public void ensureTopGlow() {
        if (topGlow == null) {
            topGlow = new EdgeEffect(getContext());
        }
    }

    public void ensureBottomGlow() {
        if (bottomGlow == null) {
            bottomGlow = new EdgeEffect(getContext());
        }
    }
}
