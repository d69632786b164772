/*
 * Lays RecyclerTabLayout's tabs out in one horizontal, non-reversed row. Sideways scrolling is
 * allowed only while the tab layout's scrollable flag is true, and the flag is read afresh on each
 * query.
 */
package app.editor.adapters;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bramerel.background.remover.eraser.adapters.RecyclerTabLayout;

public final class TabLayoutManager extends LinearLayoutManager {
    public final RecyclerTabLayout tabLayout;


    @Override
    public final boolean canScrollHorizontally() {
        return this.tabLayout.scrollable;
    }

    public TabLayoutManager(RecyclerTabLayout recyclerTabLayout) {
        super(recyclerTabLayout.getContext(), HORIZONTAL, false);
        this.tabLayout = recyclerTabLayout;
    }
}
