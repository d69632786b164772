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
     * Raw list of ToolEntry: labelRes is the label, iconRes is a drawable resource id, and
     * toolCode is the tool code that ToolClickListener reads.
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
        ToolEntry item = (ToolEntry) tools.get(position);
        ToolViewHolder h = (ToolViewHolder) holder;
        h.name.setText(item.labelRes);
        h.icon.setImageResource(item.iconRes);
    }

    @Override
    public final ToolViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ToolViewHolder(this, LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_tools, parent, false));
    }
}
