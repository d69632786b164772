/*
 * Handles taps on a row of the text shadow list. When the OptionAdapter's extra object is set, the
 * tapped row's shadow style is applied to the text editor's preview and saved in its text style.
 * The row then becomes the selected one.
 */
package app.editor.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.background.remover.eraser.R;

import editor.text.TextEditFragment;
import editor.ShadowStyle;
import model.ShadowStyles;

public final class ShadowViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final OptionAdapter adapter;
    public final TextView label;
    public final ConstraintLayout wrapper;


    public ShadowViewHolder(OptionAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        label = view.findViewById(R.id.text_view_font_item);
        wrapper = view.findViewById(R.id.constraint_layout_wrapper_font_item);
        view.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        OptionAdapter optionAdapter = this.adapter;
        // extra must be a TextEditFragment, since it is cast to one below. When extra is null,
        // only the selection changes.
        ShadowClickListener shadowClickListener = (ShadowClickListener) optionAdapter.extra;
        if (shadowClickListener != null) {
            int adapterPosition = getAdapterPosition();
            TextEditFragment textEditFragment = (TextEditFragment) shadowClickListener;
            // The row position indexes ShadowStyles.getShadows() directly, so the list order must
            // match the adapter's row order.
            ShadowStyle shadowStyle = (ShadowStyle) ShadowStyles.getShadows().get(adapterPosition);
            textEditFragment.previewText.setShadowLayer(shadowStyle.radius, shadowStyle.dx, shadowStyle.dy, shadowStyle.color);
            textEditFragment.previewText.invalidate();
            // Saving it in the text style keeps the chosen shadow with that style, not only on the
            // preview.
            textEditFragment.textStyle.shadowStyle = shadowStyle;
        }
        optionAdapter.selectedIndex = getAdapterPosition();
        // Re-binds every row so both the old and the new selection redraw.
        optionAdapter.notifyDataSetChanged();
    }
}
