/*
 * Keeps a RecyclerTabLayout in step with its ViewPager. Scroll callbacks move the tab indicator
 * continuously. A page selection made while the pager is idle also snaps the indicator and updates
 * the adapter's currentPage, so the selected icon is redrawn.
 */
package app.editor.adapters;

import androidx.viewpager.widget.ViewPager;

import com.bramerel.background.remover.eraser.adapters.RecyclerTabLayout;

public final class TabPageChangeListener implements ViewPager.OnPageChangeListener {
    public final RecyclerTabLayout tabLayout;
    public int scrollState;

    public TabPageChangeListener(RecyclerTabLayout recyclerTabLayout) {
           this.tabLayout = recyclerTabLayout;
    }

    /**
     * Stores the latest pager state. onPageSelected acts only when this is ViewPager.SCROLL_STATE_IDLE.
     */
    @Override
    public final void onPageScrollStateChanged(int state) {
       this.scrollState = state;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.tabLayout.setScrollPosition(position, positionOffset);
    }

    @Override
    public final void onPageSelected(int position) {
        // While the pager is being dragged or is settling, the indicator is left to
        // onPageScrolled.
        if (this.scrollState == ViewPager.SCROLL_STATE_IDLE) {
            // Skipped when the tab layout already shows this position, which avoids a full rebind.
            if (this.tabLayout.selectedPosition != position) {
                this.tabLayout.setScrollPosition(position, 0.0f);
                TabPagerAdapter pagerAdapter = tabLayout.pagerAdapter;
                pagerAdapter.currentPage = position;
                pagerAdapter.notifyDataSetChanged();
            }
        }
    }

}
