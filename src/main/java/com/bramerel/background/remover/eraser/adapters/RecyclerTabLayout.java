package com.bramerel.background.remover.eraser.adapters;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.editor.adapters.TabLayoutManager;
import app.editor.adapters.TabPageChangeListener;
import app.editor.adapters.TabPagerAdapter;

/**
 * A horizontal strip of tabs bound to a ViewPager: tapping a tab turns the pager (the adapter's
 * holders do that) and turning the pager moves and selects the tabs.
 */
public class RecyclerTabLayout extends RecyclerView {
    public boolean scrollable = true;
    public int selectedPosition;
    public TabPagerAdapter pagerAdapter;
    public final TabLayoutManager layoutManager;
    // How far a page must be dragged (0..1) before the next tab is marked selected.
    public float positionThreshold = 0.6f;

    public RecyclerTabLayout(Context context) {
        this(context, null);
    }

    public RecyclerTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        layoutManager = new TabLayoutManager(this);
        setLayoutManager(layoutManager);
        setItemAnimator(null);
    }

    public void setPositionThreshold(float threshold) {
        positionThreshold = threshold;
    }

    public void setUpWithAdapter(TabPagerAdapter adapter) {
        pagerAdapter = adapter;
        adapter.viewPager.addOnPageChangeListener(new TabPageChangeListener(this));
        setAdapter(adapter);
        setScrollPosition(adapter.viewPager.getCurrentItem(), 0f);
    }

    /**
     * Follows the pager: the tab at position (plus offset of the next one) is kept in the middle of
     * the strip, and the tab the pager is closest to is selected.
     */
    public void setScrollPosition(int position, float offset) {
        View tab = layoutManager.findViewByPosition(position);
        if (tab != null) {
            int left = (getWidth() - tab.getWidth()) / 2 - Math.round(offset * tab.getWidth());
            layoutManager.scrollToPositionWithOffset(position, left);
        } else {
            scrollToPosition(position);
        }
        int selected = offset > positionThreshold ? position + 1 : position;
        if (pagerAdapter != null && selected != selectedPosition) {
            selectedPosition = selected;
            pagerAdapter.currentPage = selected;
            pagerAdapter.notifyDataSetChanged();
        }
    }
}
