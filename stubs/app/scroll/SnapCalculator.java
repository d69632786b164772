// Stand-in for RecyclerView's SnapHelper (its RecyclerView field is package-private): the distance to snap a view.
package app.scroll;

import android.view.View;

public abstract class SnapCalculator {
    public androidx.recyclerview.widget.RecyclerView recyclerView;

    public abstract int[] calculateDistance(androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager, View targetView);
}
