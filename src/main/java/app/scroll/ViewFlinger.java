/*
 * Runs a RecyclerView's settling scroll one animation frame at a time. smoothScrollBy starts an
 * OverScroller from (0, 0) and posts this runnable. Each run() turns the scroller's movement since
 * the last frame into a delta and offers it to nested-scroll parents before scrolling the view. It
 * hands any leftover to the parents again and reposts until the scroll ends. At the end it feeds
 * the remaining velocity into the edge glows and clears the prefetch registry. inRunLoop and
 * rePostOnRun hold back posts requested during run() until it returns, and the view's
 * reusableIntPair serves as shared scratch space.
 */
package app.scroll;

import android.content.Context;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.OverScroller;


import java.util.Arrays;
import java.util.WeakHashMap;

public final class ViewFlinger implements Runnable {
    public final RecyclerView recyclerView;
    /**
     * The interpolator the current scroller was built with; smoothScrollBy compares it by
     * reference to decide whether to rebuild the scroller.
     */
    public Interpolator interpolator;
    /**
     * True only during the main body of run(), which makes postOnAnimation set rePostOnRun instead
     * of posting.
     */
    public boolean inRunLoop;
    public boolean rePostOnRun;
    /**
     * Scroller X position at the previous frame. run() subtracts it from the current position to
     * get the per-frame delta.
     */
    public int lastFlingX;
    public int lastFlingY;
    public OverScroller scroller;

    public ViewFlinger(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        Interpolator defaultInterpolator = RecyclerView.QUINTIC_INTERPOLATOR;
        this.interpolator = defaultInterpolator;
        this.inRunLoop = false;
        this.rePostOnRun = false;
        Context context = recyclerView.getContext();
        OverScroller overScroller = new OverScroller(context, defaultInterpolator);
        this.scroller = overScroller;
    }

    // While run() is executing, only flags a re-post; otherwise schedules this runnable.
    public final void postOnAnimation() {
        if (this.inRunLoop) {
            this.rePostOnRun = true;
        } else {
            RecyclerView view = this.recyclerView;
            // Removing any pending post first keeps at most one queued callback of this runnable.
            view.removeCallbacks(this);
            WeakHashMap viewProperties = app.compat.ViewPropertyAnimators.map;
            androidx.core.view.ViewCompat.postOnAnimation(view, this);
        }
    }

    public final void smoothScrollBy(int dx, int dy, int duration, Interpolator interpolator) {
        RecyclerView mRecyclerView = this.recyclerView;
        // Integer.MIN_VALUE asks for a duration derived from the distance and the view size.
        if (duration == Integer.MIN_VALUE) {
            int absDx = Math.abs(dx);
            int absDy = Math.abs(dy);
            boolean horizontal;
            // Ties go vertical: with absDx equal to absDy, the height is used.
            if (absDx > absDy) {
                horizontal = true;
            } else {
                horizontal = false;
            }

            int velocity = (int) Math.sqrt(0);
            int distanceSquared = dx * dx + dy * dy;
            int distance = (int) Math.sqrt(distanceSquared);
            int containerSize;
            if (horizontal) {
                containerSize = mRecyclerView.getWidth();
            } else {
                containerSize = mRecyclerView.getHeight();
            }

            int halfContainerSize = containerSize / 2;
            float containerSizeF = (float) containerSize;
            float distanceRatio = Math.min(1.0F, distance * 1.0F / containerSizeF);
            float halfSize = (float) halfContainerSize;
            float adjustedDistance = (float) Math.sin((distanceRatio - 0.5F) * 0.47123894F) * halfSize + halfSize;
            int computedDuration;
            if (velocity > 0) {
                computedDuration = Math.round(Math.abs(adjustedDistance / velocity) * 1000.0F) * 4;
            } else {
                int absDelta = horizontal ? absDx : absDy;
                // Example: horizontal, dx = 540, width 1080 gives (0.5 + 1) * 300 = 450 ms. If the
                // size is 0 and the delta is nonzero, the float division gives Infinity, which the
                // cap below turns into 2000.
                computedDuration = (int) ((absDelta / containerSizeF + 1.0F) * 300.0F);
            }

            // Caps the duration at 2000 ms. For example, dx = 7000 with width 1080 computes (6.48
            // + 1) * 300 = 2244, which becomes 2000.
            duration = Math.min(computedDuration, 2000);
        }

        if (interpolator == null) {
            interpolator = RecyclerView.QUINTIC_INTERPOLATOR;
        }

        // A new OverScroller is built only when the interpolator reference differs; otherwise the
        // existing scroller is restarted.
        if (this.interpolator != interpolator) {
            this.interpolator = interpolator;
            this.scroller = new OverScroller(mRecyclerView.getContext(), interpolator);
        }

        // Both values reset to 0 because startScroll begins at (0, 0), so the first frame's delta
        // equals the scroller's current position.
        this.lastFlingY = 0;
        this.lastFlingX = 0;
        // The settling state is set before the first frame is posted.
        mRecyclerView.setScrollState(RecyclerView.SCROLL_STATE_SETTLING);
        this.scroller.startScroll(0, 0, dx, dy, duration);
        this.postOnAnimation();
    }

    @Override
    public final void run() {
        RecyclerView view = this.recyclerView;
        // When layout is null the scroll is aborted and nothing is re-posted.
        if (view.layout == null) {
            view.removeCallbacks(this);
            this.scroller.abortAnimation();
            return;
        }
        // Clearing the flag before raising inRunLoop means only posts requested during this pass
        // are honoured when it ends.
        this.rePostOnRun = false;
        this.inRunLoop = true;
        view.consumePendingUpdateOperations();
        OverScroller overScroller = this.scroller;
        // computeScrollOffset returns false once the scroller has finished; the frame then skips
        // straight to the smooth-scroller check and the repost decision.
        if (overScroller.computeScrollOffset()) {
            int currX = overScroller.getCurrX();
            int currY = overScroller.getCurrY();
            // For example, lastFlingX 120 and currX 150 give a delta of 30 for this frame.
            int unconsumedX = currX - this.lastFlingX;
            int unconsumedY = currY - this.lastFlingY;
            this.lastFlingX = currX;
            this.lastFlingY = currY;
            // The same reusableIntPair array is filled by several calls below; each use zeroes it first.
            int[] nestedConsumed = view.reusableIntPair;
            nestedConsumed[0] = 0;
            nestedConsumed[1] = 0;
            // Type 1 here matches the type passed to stopNestedScroll(1) when the scroll ends.
            boolean consumedByParent = view.nestedPreScroll(unconsumedX, unconsumedY, 1, nestedConsumed, null);
            int[] scrollConsumed = view.reusableIntPair;
            if (consumedByParent) {
                // Subtracts what the parent consumed first, so an unconsumedY of 30 with 10 taken
                // by the parent leaves 20 for the view.
                unconsumedX -= scrollConsumed[0];
                unconsumedY -= scrollConsumed[1];
            }
            if (view.getOverScrollMode() != View.OVER_SCROLL_NEVER) {
                view.considerReleasingGlowsOnScroll(unconsumedX, unconsumedY);
            }
            int consumedX;
            int consumedY;
            // Without an adapter the view does not scroll, and both consumed values stay 0.
            if (view.adapter != null) {
                scrollConsumed[0] = 0;
                scrollConsumed[1] = 0;
                view.scrollStep(unconsumedX, unconsumedY, scrollConsumed);
                consumedX = scrollConsumed[0];
                consumedY = scrollConsumed[1];
                unconsumedX -= consumedX;
                unconsumedY -= consumedY;
                BaseSmoothScroller smoothScroller = view.layout.smoothScroller;
                // The smooth scroller gets per-frame callbacks only after its initial run, and
                // only while it is running.
                if (smoothScroller != null && !smoothScroller.pendingInitialRun && smoothScroller.running) {
                    int itemCount = view.state.getItemCount();
                    if (itemCount == 0) {
                        smoothScroller.stop();
                    } else if (smoothScroller.targetPosition >= itemCount) {
                        smoothScroller.targetPosition = itemCount - 1;
                        smoothScroller.onAnimation(consumedX, consumedY);
                    } else {
                        smoothScroller.onAnimation(consumedX, consumedY);
                    }
                }
            } else {
                consumedY = 0;
                consumedX = 0;
            }
            if (!view.itemDecorations.isEmpty()) {
                view.invalidate();
            }
            int[] nestedOffsets = view.reusableIntPair;
            nestedOffsets[0] = 0;
            nestedOffsets[1] = 0;
            view.nestedScroll(consumedX, consumedY, unconsumedX, unconsumedY, null, 1, nestedOffsets);
            // After nestedScroll, the shared array holds what the parent consumed of the leftover,
            // because scrollConsumed and nestedOffsets are the same array; that amount is
            // subtracted here.
            int remainingX = unconsumedX - scrollConsumed[0];
            int remainingY = unconsumedY - scrollConsumed[1];
            // onScrolled is dispatched only when the view itself moved.
            if (consumedX != 0 || consumedY != 0) {
                view.dispatchOnScrolled(consumedX, consumedY);
            }
            if (!RecyclerView.awakenScrollBarsOf(view)) {
                view.invalidate();
            }
            boolean doneX = overScroller.getCurrX() == overScroller.getFinalX();
            boolean doneY = overScroller.getCurrY() == overScroller.getFinalY();
            // The scroll continues only while the scroller runs and some axis has not reached its
            // final position and had its delta fully used. An axis with leftover distance, such as
            // remainingY = 15 at the bottom edge, ends it once every other axis is done.
            boolean finished = !(!overScroller.isFinished()
                    && (!doneX && remainingX == 0 || !doneY && remainingY == 0));
            BaseSmoothScroller smoothScroller = view.layout.smoothScroller;
            // A smooth scroller awaiting its initial run forces a repost even when the scroll has
            // finished.
            if (smoothScroller != null && smoothScroller.pendingInitialRun || !finished) {
                this.postOnAnimation();
                ScrollPrefetcher prefetcher = view.prefetcher;
                if (prefetcher != null) {
                    // Prefetching happens only on frames where the scroll continues.
                    prefetcher.prefetch(view, consumedX, consumedY);
                }
            } else {
                if (view.getOverScrollMode() != View.OVER_SCROLL_NEVER) {
                    // Hands the remaining fling velocity to the edge effects.
                    int velocity = (int) overScroller.getCurrVelocity();
                    int velocityX;
                    // The sign of the leftover picks the edge: remainingY = -15 with velocity 2000
                    // gives velocityY = -2000, and the top glow absorbs 2000.
                    if (remainingX < 0) {
                        velocityX = -velocity;
                    } else if (remainingX > 0) {
                        velocityX = velocity;
                    } else {
                        velocityX = 0;
                    }

                    int velocityY;
                    if (remainingY < 0) {
                        velocityY = -velocity;
                    } else if (remainingY > 0) {
                        velocityY = velocity;
                    } else {
                        velocityY = 0;
                    }

                    if (velocityX < 0) {
                        view.ensureLeftGlow();
                        // A glow absorbs velocity only when it is not already animating.
                        if (view.leftGlow.isFinished()) {
                            view.leftGlow.onAbsorb(-velocityX);
                        }
                    } else if (velocityX > 0) {
                        view.ensureRightGlow();
                        if (view.rightGlow.isFinished()) {
                            view.rightGlow.onAbsorb(velocityX);
                        }
                    }

                    if (velocityY < 0) {
                        view.ensureTopGlow();
                        if (view.topGlow.isFinished()) {
                            view.topGlow.onAbsorb(-velocityY);
                        }
                    } else if (velocityY > 0) {
                        view.ensureBottomGlow();
                        if (view.bottomGlow.isFinished()) {
                            view.bottomGlow.onAbsorb(velocityY);
                        }
                    }

                    // An invalidation is scheduled only when at least one glow received velocity.
                    if (velocityX != 0 || velocityY != 0) {
                        WeakHashMap viewProperties = app.compat.ViewPropertyAnimators.map;
                        androidx.core.view.ViewCompat.postInvalidateOnAnimation(view);
                    }
                }

                PrefetchRegistry prefetchRegistry = view.prefetchRegistry;
                int[] prefetchPositions = (int[]) prefetchRegistry.prefetchPositions;
                if (prefetchPositions != null) {
                    // On the finished path, stale prefetch positions are overwritten with -1 and
                    // the count is reset to 0.
                    Arrays.fill(prefetchPositions, -1);
                }

                prefetchRegistry.count = 0;
            }
        }

        BaseSmoothScroller smoothScroller = view.layout.smoothScroller;
        // Runs even when the scroller has no offset left, so a pending initial run always gets a
        // zero-delta callback.
        if (smoothScroller != null && smoothScroller.pendingInitialRun) {
            smoothScroller.onAnimation(0, 0);
        }

        this.inRunLoop = false;
        // A post requested during this pass is made here; otherwise the scroll state goes to
        // idle.
        if (this.rePostOnRun) {
            view.removeCallbacks(this);
            WeakHashMap viewProperties = app.compat.ViewPropertyAnimators.map;
            androidx.core.view.ViewCompat.postOnAnimation(view, this);
        } else {
            view.setScrollState(RecyclerView.SCROLL_STATE_IDLE);
            // Ends the non-touch nested scroll that was started with type 1.
            view.stopNestedScroll(1);
        }
    }
}
