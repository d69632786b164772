package app.editor.adapters;

import androidx.viewpager.widget.ViewPager;

import app.scroll.ItemAdapter;

/**
 * Tab-strip adapter tied to a ViewPager. currentPage is the tab drawn as selected, and
 * TabPageChangeListener updates it.
 */
public abstract class TabPagerAdapter  extends ItemAdapter {

    public ViewPager pager;
    public int currentPage;
}
