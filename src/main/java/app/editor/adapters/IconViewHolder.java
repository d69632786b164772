/*
 * Category icon cell for StickerCategoryAdapter. It keeps the adapter and the image view, and
 * gives each row its own IconClickListener, which reads the adapter and position back from this
 * holder.
 */
package app.editor.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.background.remover.eraser.R;

public final class IconViewHolder extends RecyclerView.ViewHolder {
       public final StickerCategoryAdapter adapter;
    public final ImageView iconView;

    public IconViewHolder(StickerCategoryAdapter stickerCategoryAdapter, View view) {
        super(view);
       this.adapter = stickerCategoryAdapter;

        iconView = view.findViewById(R.id.image);
        view.setOnClickListener(new IconClickListener(this));
    }
}
