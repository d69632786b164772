/*
 * Shows a saved image and shares it. onCreate reads a file path from the "path" extra, loads that
 * file into the preview with Glide, and routes the preview and eight share buttons to
 * ShareClickListener instances. onClick dispatches by view id. Per-app buttons go through
 * shareToApp, which checks that the package is installed and then scans the file before
 * ShareScanListener continues with that package name. The "other" button builds a FileProvider Uri
 * and opens a chooser. imageFile and imagePath are public so listeners can read them.
 */
package com.bramerel.background.remover.eraser.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bramerel.background.remover.eraser.R;

import java.io.File;

import compat.WindowAttributesHelper;

import app.listeners.DeleteDialogClickListener;
import app.listeners.PermissionActivity;
import app.listeners.ShareBackClick;
import app.listeners.ShareClickListener;
import listeners.ShareScanListener;

public class ShareActivity extends PermissionActivity implements View.OnClickListener {
    public File imageFile;
    public String imagePath;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowAttributesHelper.adjust(getWindow().getAttributes());
            findViewById(R.id.vStatus).setVisibility(View.VISIBLE);
        }

        ImageView imageView = findViewById(R.id.image_view_preview);
        // getExtras() is null when the intent has no extras, so the starting intent has to carry
        // "path".
        imagePath = getIntent().getExtras().getString("path");
        imageFile = new File(imagePath);
        // Loading with the application context ties the request to the app's lifecycle, not to
        // this activity's.
        Glide.with(getApplicationContext()).as(Drawable.class).load(imageFile).into(imageView);

        findViewById(R.id.image_view_preview).setOnClickListener(new ShareClickListener(this));
        // Each share button gets its own listener instance, all holding this activity.
        for (int id : new int[]{R.id.ivShareFb, R.id.ivShareGm, R.id.ivShareIns, R.id.ivShareMs, R.id.ivShareOther, R.id.ivShareTg, R.id.ivShareTw, R.id.ivShareWt}) {
            findViewById(id).setOnClickListener(new ShareClickListener(this));
        }

        findViewById(R.id.imageViewBack).setOnClickListener(new ShareBackClick(this));

        findViewById(R.id.imageViewHome).setOnClickListener(new DeleteDialogClickListener(this));
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }


    public final void shareToApp(String packageName) {
        try {
            getPackageManager().getPackageInfo(packageName, PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException unused) {
            Toast.makeText(this, getResources().getText(R.string.not_find), Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(Intent.ACTION_VIEW);
            StringBuilder sb = new StringBuilder();
            sb.append("market://details?id=");
            sb.append(packageName);
            intent.setData(Uri.parse(sb.toString()));
            startActivity(intent);
            return;
        }
        // For a plain path, Uri.parse(...).getPath() gives the same path back, for example
        // "/storage/a.png" stays "/storage/a.png".
        MediaScannerConnection.scanFile(this, new String[]{Uri.parse(imagePath).getPath()}, null, new ShareScanListener(this, packageName));
    }


    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View view) {
        // A null view is ignored. Ids not listed in the switch fall through and do nothing.
        if (view != null) {
            switch (view.getId()) {
                case R.id.image_view_preview:
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    // This hard-coded authority equals the package name plus ".provider" used in
                    // ivShareOther only while the package name is
                    // com.bramerel.background.remover.eraser, so both must name the same provider.
                    intent.setDataAndType(FileProvider.getUriForFile(getApplicationContext(), "com.bramerel.background.remover.eraser.provider", this.imageFile), "image/*");
                    // The viewer app receives temporary read and write access to the content Uri.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    startActivity(intent);
                    return;
                case R.id.ivShareFb:
                    shareToApp("com.facebook.katana");
                    return;
                case R.id.ivShareGm:
                    shareToApp("com.google.android.gm");
                    return;
                case R.id.ivShareIns:
                    shareToApp("com.instagram.android");
                    return;
                case R.id.ivShareMs:
                    shareToApp("com.facebook.orca");
                    return;
                case R.id.ivShareOther:
                    String filePath = this.imageFile.getPath();
                    try {
                        // The authority is built from the running package name plus ".provider".
                        String authority = getApplicationContext().getPackageName() + ".provider";
                        Uri uri = FileProvider.getUriForFile(this, authority, new File(filePath));
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                        shareIntent.setType("image/*");
                        // The shared text is the share_text string followed by the store page
                        // address for this app's package.
                        shareIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.share_text) + "\nhttps://play.google.com/store/apps/details?id=" + getPackageName());
                        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                        startActivity(Intent.createChooser(shareIntent, "Share via"));
                        return;
                    } catch (Exception e) {
                        Log.e("PhotoShareActivity", "shareImage: " + e);
                        return;
                    }
                case R.id.ivShareTg:
                    shareToApp("org.telegram.messenger");
                    return;
                case R.id.ivShareTw:
                    shareToApp("com.twitter.android");
                    return;
                case R.id.ivShareWt:
                    shareToApp("com.whatsapp");
                    return;
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
