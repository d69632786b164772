/*
 * Caches the icon and label views that ToolAdapter fills and attaches one ToolClickListener per
 * holder to the wrapper layout, so the listener reads the live position from this holder on each
 * tap instead of a position captured at bind time.
 */
package app.editor.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.background.remover.eraser.R;

// Tool dock card: icon and name inside a wrapper that forwards taps to ToolClickListener.
public final class ToolViewHolder extends RecyclerView.ViewHolder {

    public final ImageView icon;

    public final TextView name;

    public final ToolAdapter adapter;

    public ToolViewHolder(final ToolAdapter adapter, final View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.icon = itemView.findViewById(R.id.image_view_tool_icon);
        this.name = itemView.findViewById(R.id.text_view_tool_name);
        RelativeLayout wrapper = itemView.findViewById(
                R.id.relative_layout_wrapper_tool);
        wrapper.setOnClickListener(new ToolClickListener(this));
    }
}
