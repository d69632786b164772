package app.editor.adapters;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import scroll.ScrollAdapter;
import scroll.ScrollViewHolder;

import com.bramerel.background.remover.eraser.R;

import java.util.ArrayList;

// Tool dock: one icon-and-label card per tool.
public final class ToolAdapter extends ScrollAdapter {

    public ToolListener listener;
    /**
     * Raw list of ValueTriple: primary is the label, secondary is a drawable resource id, and
     * tertiary is the tool code that ToolClickListener reads.
     */
    public ArrayList tools;
    public int selectedIndex = 0;

    @Override
    public final int getItemCount() {
        // tools must be assigned before the adapter is attached, otherwise this throws.
        return tools.size();
    }

    @Override
    public final void onBindViewHolder(ScrollViewHolder holder, int position) {
        ValueTriple item = (ValueTriple) tools.get(position);
        ToolViewHolder h = (ToolViewHolder) holder;
        h.name.setText(item.primary);
        h.icon.setImageResource(item.secondary);
    }

    @Override
    public final ScrollViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        return new ToolViewHolder(this, LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_tools, parent, false));
    }
}
