/*
 * Backs two lists with one adapter, chosen by mode. Mode 0, from the two-argument constructor,
 * shows eraser tool rows built from ToolItem entries. Mode 1, from the four-argument constructor,
 * shows sticker cells whose items are asset paths. In tool mode, selectedIndex picks the
 * highlighted row and EraserToolViewHolder rewrites it on taps; in sticker mode, host is the
 * activity that sticker taps add to. The tool constructor leaves host unset, so host must be
 * assigned before a tool row is tapped.
 */
package app.editor.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bramerel.background.remover.eraser.R;
import com.bramerel.background.remover.eraser.activities.PhotoEditorActivity;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import models.ToolItem;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public final class ToolStickerAdapter extends  RecyclerView.Adapter<RecyclerView.ViewHolder>  {
        public final Context context;
    public int selectedIndex;
     /**
      * The holders cast this to EditorActivityHolder in tool mode and to EditorHandle in sticker
      * mode.
      */
     public Object host ;
      /**
       * A raw list holding ToolItem objects in mode 0 and asset path strings in mode 1. The casts
       * in binding and in the holders depend on this.
       */
      public final List items  ;
    public final int mode  ;


    public ToolStickerAdapter(Context context, ArrayList arrayList) {
            this.items = arrayList;
            this.context = context;
            mode = 0;
            new ArrayList<>();
            this.selectedIndex = 0;
    }

    public ToolStickerAdapter(Context context, ArrayList arrayList, int selectedIndex, PhotoEditorActivity host) {
            mode = 1;
            this.context = context;
            this.items = arrayList;
            this.selectedIndex = selectedIndex;
            this.host = host;
    }


    @Override
    public final int getItemCount() {
        // Both modes count one row per item.
        switch (this.mode) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        switch (mode) {
            case 0:
            // Inflated without attaching, as RecyclerView adds the row itself.
            View toolRow = LayoutInflater.from(this.context).inflate(R.layout.item_tools, recyclerView, false);
            return new EraserToolViewHolder(this, toolRow);

            default:
                View stickerRow = LayoutInflater.from(this.context).inflate(R.layout.item_sticker, recyclerView, false);
                return new StickerViewHolder(this, stickerRow);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder itemViewHolder, int position) {
           switch (mode) {
             case 0:
                    EraserToolViewHolder toolViewHolder = (EraserToolViewHolder) itemViewHolder;
                    // Only the row at selectedIndex gets mainColor on both its label and its icon
                    // tint; all others get iconColor.
                    if (this.selectedIndex == position) {
                        toolViewHolder.nameView.setTextColor(this.context.getResources().getColor(R.color.mainColor));
                        toolViewHolder.iconView.setColorFilter(this.context.getResources().getColor(R.color.mainColor));
                    } else {
                        toolViewHolder.nameView.setTextColor(this.context.getResources().getColor(R.color.iconColor));
                        toolViewHolder.iconView.setColorFilter(this.context.getResources().getColor(R.color.iconColor));
                    }
                    ToolItem toolItem = (ToolItem) this.items.get(position);
                    toolViewHolder.nameView.setText(toolItem.title);
                    toolViewHolder.iconView.setImageResource(toolItem.iconRes);

                break;
            default:
                StickerViewHolder stickerViewHolder = (StickerViewHolder) itemViewHolder;
                Context context = this.context;
                String assetPath = (String) this.items.get(position);
                // The asset is decoded here on each bind. If opening or decoding fails, bitmap
                // stays null and is still handed to Glide.
                Bitmap bitmap = null;
                try {
                    InputStream stream = context.getAssets().open(assetPath);
                    bitmap = BitmapFactory.decodeStream(stream);
                    stream.close();
                } catch (Exception e) {
                    bitmap = null;
                }
                // DiskCacheStrategy.ALL asks Glide to cache both the source data and the decoded
                // resource on disk.
                Glide.with(this.context).as(Drawable.class).load(bitmap).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).into(stickerViewHolder.stickerView);

                break;
        }
    }
}
