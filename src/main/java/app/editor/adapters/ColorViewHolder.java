/*
 * Looks up the swatch card's views once and handles taps by writing the tapped position into the
 * adapter's selectedIndex, passing the matching ColorItem to the adapter's listener, then
 * rebinding the whole list so the previous selection's border is cleared.
 */
package app.editor.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.background.remover.eraser.R;
import com.quarkworks.roundedframelayout.RoundedFrameLayout;

// Colour swatch card; a tap selects the swatch and reports its colour to the listener.
public final class ColorViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final ImageView paintView;
    public final View selectedView;
    public final View dotView;
    public final RoundedFrameLayout paintFrame, colorFrame;
    public final ColorAdapter adapter;

    public ColorViewHolder(final ColorAdapter adapter, final View view) {
        super(view);
        this.adapter = adapter;
        final ImageView colorView = view.findViewById(R.id.ivColor);
        paintView = view.findViewById(R.id.vPaint);
        selectedView = view.findViewById(R.id.vSelected);
        dotView = view.findViewById(R.id.vDotPaint);
        colorFrame = view.findViewById(R.id.rfColor);
        paintFrame = view.findViewById(R.id.rfPaint);

        view.setOnClickListener(this);
    }

    @Override
    public void onClick(final View v) {
        final int pos = getAdapterPosition();
        final ColorAdapter a = adapter;
        a.selectedIndex = pos;
        // The adapter's listener must be set before any tap; the selection is stored first so the
        // rebind shows it.
        a.listener.onColorSelected((ColorItem) a.colors.get(pos));
        // A full rebind is used because both the old and the new selected swatch need redrawing.
        a.notifyDataSetChanged();
    }

}
