/*
 * Binds swatch cards from the colors list, which holds ColorItem entries and whose size is the
 * item count. colors, context and listener are public fields that no constructor sets, so they
 * must be assigned before the list is shown. Selection lives in selectedIndex, which
 * ColorViewHolder changes on tap before rebinding everything.
 */
package app.editor.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.background.remover.eraser.R;
import com.quarkworks.roundedframelayout.RoundedFrameLayout;

import java.util.ArrayList;

// Colour swatches; position 0 is the "none" swatch, positions 51 and 76 keep the dot visible.
public final class ColorAdapter extends RecyclerView.Adapter {

    public ArrayList colors;
    public OnColorSelectedListener listener;
    public Context context;
    /**
     * Starts at 0, so the first swatch is marked selected until a tap moves it.
     */
    public int selectedIndex = 0;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        return new ColorViewHolder(this, LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_color, parent, false));
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final ColorViewHolder vh = (ColorViewHolder) holder;

        // The selected swatch gets the visible marker and a white border, the others a line-colour
        // border; both branches set both, because recycled holders keep whatever state they had
        // before.
        if (selectedIndex == position) {
            vh.selectedView.setVisibility(View.VISIBLE);
            int color = context.getResources().getColor(R.color.white);
            vh.paintFrame.setBorderColor(color);
        } else {
            vh.selectedView.setVisibility(View.GONE);
            int color = context.getResources().getColor(R.color.lineColor);
            vh.paintFrame.setBorderColor(color);
        }

        // colorFrame is always hidden; only paintFrame shows the swatch.
        vh.paintFrame.setVisibility(View.VISIBLE);
        vh.colorFrame.setVisibility(View.GONE);

        final RoundedFrameLayout frame = vh.paintFrame;
        final View dotColor = vh.dotView;
        final ImageView paintView = vh.paintView;

        // Position 0 ignores its ColorItem for display and shows the none icon tinted white, but
        // the list still needs an entry there because a tap reads colors.get(0).
        if (position == 0) {
            dotColor.setVisibility(View.VISIBLE);
            paintView.setImageResource(R.drawable.iv_none);
            paintView.setColorFilter(context.getResources().getColor(R.color.white));
            int iColor = context.getResources().getColor(R.color.itemColor);
            frame.setClippedBackgroundColor(iColor);

        } else {
            final ArrayList colors = this.colors;
            ColorItem item = null;
            if (position != 51) {
                if (position != 76) {
                    item = (ColorItem) colors.get(position);
                    dotColor.setVisibility(View.GONE);
                    frame.setClippedBackgroundColor(item.color);
                    // Clearing the image resource removes a none icon left on a holder recycled
                    // from position 0; the dot is hidden in this common case.
                    paintView.setImageResource(0);
                } else {
                    frame.setClippedBackgroundColor(((ColorItem) colors.get(position)).color);
                    paintView.setImageResource(0);
                    dotColor.setVisibility(View.VISIBLE);
                }
            } else {
                frame.setClippedBackgroundColor(((ColorItem) colors.get(position)).color);
                paintView.setImageResource(0);
                dotColor.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public final int getItemCount() {
        return colors.size();
    }
}
