/*
 * Base adapter for tab strips. It holds the ViewPager that tab taps page and the selected page
 * index.
 */
package app.editor.adapters;

import androidx.viewpager.widget.ViewPager;

import androidx.recyclerview.widget.RecyclerView;

public abstract class TabPagerAdapter  extends RecyclerView.Adapter {

    public ViewPager viewPager;
    public int currentPage;
}
