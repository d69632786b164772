// Stand-in for RecyclerView.State as the inlined scroll code reads it: the item count.
package app.scroll;

public class ScrollState {
    public final RecyclerView owner;

    public ScrollState(RecyclerView owner) {
        this.owner = owner;
    }

    public int getItemCount() {
        return owner.getAdapter() == null ? 0 : owner.getAdapter().getItemCount();
    }
}
