/*
 * Lists saved image files as Glide-loaded thumbnails from a raw list of File; context, files and
 * listener are public fields with no constructor, so they must be set before the adapter is
 * attached.
 */
package app.editor.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bramerel.background.remover.eraser.R;

import host.WorkHost;

import java.io.File;
import java.util.ArrayList;

// Saved works, one thumbnail card per file.
public final class WorkAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public ArrayList files;
    public WorkHost listener;

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final WorkViewHolder vh = (WorkViewHolder) holder;
        final RequestManager manager = Glide.with(context);
        // Each File becomes a file URI for Glide, and the image is loaded into the holder's cover
        // view with no scaling option applied.
        final Uri imageUri = Uri.fromFile((File) files.get(position));
        manager.as(Drawable.class)
                .load(imageUri)
                .into(vh.cover);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        return new WorkViewHolder(this, LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_works, parent, false));
    }

    @Override
    public final int getItemCount() {
        return files.size();
    }
}
