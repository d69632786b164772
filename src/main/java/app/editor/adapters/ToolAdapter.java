package app.editor.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.background.remover.eraser.R;

import java.util.ArrayList;

// Tool dock: one icon-and-label card per tool.
public final class ToolAdapter extends RecyclerView.Adapter<ToolViewHolder> {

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
    public final void onBindViewHolder(ToolViewHolder holder, int position) {
        ValueTriple item = (ValueTriple) tools.get(position);
        ToolViewHolder h = (ToolViewHolder) holder;
        h.name.setText(item.primary);
        h.icon.setImageResource(item.secondary);
    }

    @Override
    public final ToolViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ToolViewHolder(this, LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_tools, parent, false));
    }
}
