package app.editor.adapters;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bramerel.background.remover.eraser.adapters.RecyclerTabLayout;

public final class TabLayoutManager extends LinearLayoutManager {
    public final RecyclerTabLayout tabLayout;


    /**
     * This reads tabLayout.scrollable on each call, so a change to that flag needs no new manager.
     */
    @Override
    public final boolean o() {
        return this.tabLayout.scrollable;
    }

    public TabLayoutManager(RecyclerTabLayout recyclerTabLayout) {
        // 1 is LinearLayoutManager.VERTICAL.
        super(1);
        this.tabLayout = recyclerTabLayout;
    }
}
