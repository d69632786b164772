/*
 * Caches the icon and title views of an adjust card and sends taps on its rlClick container to a
 * ClickHandler; OptionAdapter in mode 0 fills these views when binding.
 */
package app.editor.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.inputlayout.ClickHandler;
import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.background.remover.eraser.R;

// Adjust option card: icon and name.
public final class AdjustViewHolder extends RecyclerView.ViewHolder {

    public final ImageView icon;
    public final TextView name;
    public final OptionAdapter adapter;
    /**
     * Equals the view type 0 that OptionAdapter.getItemViewType returns outside modes 2 and 3.
     */
    public static final int DEFAULT_TYPE = 0;

    public AdjustViewHolder(final OptionAdapter adapter, final View view) {
        super(view);
        this.adapter = adapter;
        this.icon = view.findViewById(R.id.ivIcon);
        final LinearLayout rlClick = view.findViewById(R.id.rlClick);
        this.name = view.findViewById(R.id.tvName);
        // Only the rlClick container is clickable, not the whole item view; ClickHandler receives
        // 7 and this holder.
        rlClick.setOnClickListener(new ClickHandler(7, this));
    }
}
