/*
 * Builds and shows a delete confirmation dialog for the share screen. The dialog has no title,
 * shows a preview of the image, and has two buttons: Yes hands the same file and dialog to
 * DeleteConfirmClickListener, and No dismisses the dialog.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bramerel.background.remover.eraser.R;
import com.bramerel.background.remover.eraser.activities.ShareActivity;

import java.io.File;

public final class DeleteDialogClickListener implements View.OnClickListener {

    public final ShareActivity activity;

    public DeleteDialogClickListener(ShareActivity shareActivity) {
        this.activity = shareActivity;
    }

    @SuppressLint({"WrongConstant"})
    @Override
    public final void onClick(View view) {
        ShareActivity shareActivity = activity;
        // The file is read from the activity at click time, so the preview and the deletion use
        // the file current at that moment.
        File imageFile = shareActivity.imageFile;

        Dialog dialog = new Dialog(shareActivity, R.style.UploadDialog);
        // The feature must be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_delete);
        dialog.setCancelable(true);

        dialog.show();
        ImageView imageView = dialog.findViewById(R.id.ivView);
        
        // Glide gets the application context, so the preview request is tied to the app's lifetime
        // rather than to this activity.
        Glide.with(shareActivity.getApplicationContext())
                .as(Drawable.class)
                .load(imageFile)
                .into(imageView);

        dialog.findViewById(R.id.textViewYes)
                .setOnClickListener(new DeleteConfirmClickListener(shareActivity, imageFile, dialog));
        dialog.findViewById(R.id.textViewNo)
                .setOnClickListener(new DismissClickListener(dialog));

        dialog.show();
    }
}
