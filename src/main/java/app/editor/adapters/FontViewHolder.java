/*
 * Records the tapped position as the adapter's selection and, when the adapter's extra holds a
 * listener, applies the font at that position to the host fragment's preview text and saves its
 * name and index in the text style. The whole list is then rebound so the selection border moves.
 */
package app.editor.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.background.remover.eraser.R;

import fonts.FontLoader;

import editor.text.TextEditFragment;

// Font list card; a tap previews the font in the text editor and stores it in the text style.
public final class FontViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final TextView label;
    public final ConstraintLayout wrapper;
    public final OptionAdapter adapter;

    public FontViewHolder(final OptionAdapter adapter, final View view) {
        super(view);
        this.adapter = adapter;
        label = view.findViewById(R.id.text_view_font_item);
        wrapper = view.findViewById(R.id.constraint_layout_wrapper_font_item);
        view.setOnClickListener(this);
    }

    @Override
    public void onClick(final View v) {
        final int pos = getAdapterPosition();
        final OptionAdapter oa = adapter;
        oa.selectedIndex = pos;
        // extra must hold a FontListener that is also a TextEditFragment, as the cast below
        // assumes both.
        final FontListener cb = (FontListener) oa.extra;
        if (cb != null) {
            final TextEditFragment host = (TextEditFragment) cb;
            // The font name is fetched again from FontLoader's list by adapter position, so that
            // list must be in the same order as the adapter's items.
            FontLoader.applyTypeface(host.getContext(), host.previewText, (String) FontLoader.getFontNames(host.requireContext()).get(pos));
            host.textStyle.fontName = (String) FontLoader.getFontNames(host.requireContext()).get(pos);
            host.textStyle.fontIndex = pos;
        }
        oa.notifyDataSetChanged();
    }
}
