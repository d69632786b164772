/*
 * Shows one image in a zoomable view and hands its back, share and delete buttons to listener
 * objects that each receive this activity. onCreate reads the image location from the "uriImage"
 * string extra, keeps it in imageUri and displays it in previewImage. The listeners can then read
 * both public fields. On Android P and later it also adjusts the window attributes and shows the
 * vStatus view.
 */
package com.bramerel.background.remover.eraser.activities;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import com.bramerel.background.remover.eraser.R;
import com.bramerel.background.remover.eraser.utils.TouchImageView;

import compat.WindowAttributesHelper;

import app.listeners.DeleteImageClickListener;
import app.listeners.PermissionActivity;
import app.listeners.PreviewBackClickListener;
import listeners.PreviewShareClickListener;

public class PreviewActivity extends PermissionActivity {

    /**
     * The listeners reach the view and the Uri through these public fields, and both are set in
     * onCreate before any click can arrive.
     */
    public TouchImageView previewImage;
    public Uri imageUri;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowAttributesHelper.adjust(getWindow().getAttributes());
            findViewById(R.id.vStatus).setVisibility(View.VISIBLE);
        }

        previewImage = findViewById(R.id.iv_create_image);
        // Uri.parse throws on a null string, so the starting intent has to carry the "uriImage"
        // extra.
        imageUri = Uri.parse(getIntent().getStringExtra("uriImage"));
        previewImage.setImageURI(imageUri);

        findViewById(R.id.ivBack).setOnClickListener(new PreviewBackClickListener(this));

        findViewById(R.id.ivShare).setOnClickListener(new PreviewShareClickListener(this));

        findViewById(R.id.ivDelete).setOnClickListener(new DeleteImageClickListener(this));
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }


    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home item runs the same back handling as the back key, and the item is still
        // passed on to the superclass afterwards.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public final void onResume() {
        super.onResume();

    }
}
