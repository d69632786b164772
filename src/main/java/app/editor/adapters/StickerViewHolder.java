package app.editor.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.background.remover.eraser.R;
import com.bramerel.background.remover.eraser.activities.PhotoEditorActivity;

import stickers.StickerSelectedEvent;

import java.io.InputStream;

/**
 * Sticker cell. A tap decodes its asset, adds it to the editor view as a sticker, and
 * swaps the sticker list for the add-sticker button.
 */
public final class StickerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final ToolStickerAdapter adapter;
    public final ImageView stickerView;

    public StickerViewHolder(ToolStickerAdapter toolStickerAdapter, View view) {
            super(view);
        adapter = toolStickerAdapter;
        stickerView = view.findViewById(R.id.ivSticker);
        view.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
           ToolStickerAdapter toolStickerAdapter = adapter;
        // The host must be a PhotoEditorActivity; it is cast first to EditorHandle and then to the
        // activity.
        EditorHandle editorHandle = (EditorHandle) toolStickerAdapter.host;
        Context context = toolStickerAdapter.context;
        String assetPath = (String) toolStickerAdapter.items.get(getAdapterPosition());
        Bitmap bitmap = null;
        // If the asset cannot be opened or decoded, bitmap stays null. The drawable is still built
        // and the sticker is still added.
        try {
            InputStream stream = context.getAssets().open(assetPath);
            bitmap = BitmapFactory.decodeStream(stream);
            stream.close();
        } catch (Exception e) {
            bitmap = null;
        }
        PhotoEditorActivity photoEditorActivity = (PhotoEditorActivity) editorHandle;
        BitmapDrawable bitmapDrawable = new BitmapDrawable(photoEditorActivity.getResources(), bitmap);
        // The sticker is added before the panels swap.
        photoEditorActivity.editorView.addSticker(new StickerSelectedEvent(bitmapDrawable));
        photoEditorActivity.stickerListWrapper.setVisibility(View.GONE);
        photoEditorActivity.addStickerButton.setVisibility(View.VISIBLE);
    }
}
