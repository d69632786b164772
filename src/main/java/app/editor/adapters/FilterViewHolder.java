package app.editor.adapters;

import android.view.View;
import android.widget.ImageView;

import com.bramerel.background.remover.eraser.R;
import com.quarkworks.roundedframelayout.RoundedFrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import interaction.OnItemSelectedListener;

// Filter or background thumbnail; a tap marks it selected and reports its position.
public final class FilterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final ImageView image;
    public final RoundedFrameLayout frame;
    public final OptionAdapter adapter;

    public FilterViewHolder(final OptionAdapter adapter, final View view) {
        super(view);
        this.adapter = adapter;
        image = view.findViewById(R.id.ivItem);
        frame = view.findViewById(R.id.rfItem);
        view.setTag(view);
        view.setOnClickListener(this);
    }

    @Override
    public void onClick(final View v) {
        final OptionAdapter outer = adapter;
        // The selection is stored before the callback and the full rebind, so the border moves to
        // the tapped thumbnail. callback must hold an OnItemSelectedListener.
        outer.selectedIndex = getAdapterPosition();
        final OnItemSelectedListener store = (OnItemSelectedListener) outer.callback;
        store.onItemSelected(getAdapterPosition());
        outer.notifyDataSetChanged();
    }
}
