/*
 * On tap, takes the absolute path of the File at this position and starts PreviewActivity from the
 * host's WorkActivity, passing the path as the uriImage extra with request code 1.
 */
package app.editor.adapters;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.background.remover.eraser.R;
import com.bramerel.background.remover.eraser.activities.PreviewActivity;
import com.bramerel.background.remover.eraser.activities.WorkActivity;

import host.WorkHost;

import java.io.File;

// Saved-work thumbnail; a tap opens the file in PreviewActivity.
public final class WorkViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final ImageView cover;
    public final WorkAdapter adapter;

    public WorkViewHolder(final WorkAdapter adapter, final View view) {
        super(view);
        this.adapter = adapter;
        cover = view.findViewById(R.id.imageViewCover);
        view.setOnClickListener(this);
    }

    @Override
    public void onClick(final View v) {
        final WorkAdapter a = adapter;
        final WorkHost h = a.listener;
        // Taps are ignored while no host is set, or while the item has no position (-1) in the list.
        if (h != null && getAdapterPosition() != -1) {
            // The position is read again here rather than reused from the check above; both reads
            // happen within the same tap.
            final String path = ((File) a.files.get(getAdapterPosition())).getAbsolutePath();
            // The host's activity field must be a WorkActivity, and the preview's result comes
            // back to it under request code 1.
            final WorkActivity act = (WorkActivity) h.activity;
            final Intent intent = new Intent(act, PreviewActivity.class);
            intent.putExtra("uriImage", path.toString());
            act.startActivityForResult(intent, 1);
        }
    }
}
