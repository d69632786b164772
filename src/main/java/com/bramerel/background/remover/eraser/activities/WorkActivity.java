/*
 * Lists saved works in a three-column grid. It scans a folder under external storage for png, jpg
 * and jpeg files, sorts them, and feeds them to WorkAdapter, switching to an empty-state view when
 * there are none. onCreate loads the list and builds the adapter. onResume reloads and refreshes
 * only when the list has changed. A successful result for request 1 reloads and builds a fresh
 * adapter. The banner ad loads unless "isPurchase" is set.
 */
package com.bramerel.background.remover.eraser.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.bramerel.background.remover.eraser.R;
import com.bramerel.background.remover.eraser.RemoveBg;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import app.editor.adapters.WorkAdapter;
import app.ads.BannerSize;
import app.ads.BannerAdView;
import app.billing.InitCompleteListener;
import adrequest.AdRequestBuilder;
import compat.WindowAttributesHelper;
import handlers.WorkItemHandler;
import app.inputlayout.ClickHandler;
import app.listeners.PermissionActivity;
import app.prefs.PrefsHolder;
import adsize.AdSizeHelper;
import sorting.FileSorter;

/**
 * Lists the saved works.
 */
public class WorkActivity extends PermissionActivity {

    public static final int DEFAULT_FLAG = 0;
    public WorkAdapter worksAdapter = null;
    /**
     * Holds File objects. The adapter's files field points at the same list.
     */
    public ArrayList workFiles;
    public RecyclerView worksRecycler;
    public BannerAdView adView;
    public AdRequest adRequest;


    public final ArrayList loadWorkFiles() {
        ArrayList works = new ArrayList();
        // The seFolder string is appended to the storage path exactly as it is, with no separator
        // added.
        File folder = new File(Environment.getExternalStorageDirectory().toString() + getString(R.string.seFolder));
        File[] files = folder.listFiles();
        // listFiles returns null for a missing or unreadable folder, which gives an empty list.
        if (files != null) {
            for (File file : files) {
                // The suffix test is case-sensitive, so "A.PNG" is not listed.
                if (Uri.fromFile(file).toString().endsWith(".png") || Uri.fromFile(file).toString().endsWith(".jpg") || Uri.fromFile(file).toString().endsWith(".jpeg")) {
                    works.add(file);
                }
            }
        }

        Collections.sort(works, new FileSorter(5));
        Uri contentUri = Uri.fromFile(folder);
        // Each load also asks the media scanner to scan the folder.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, contentUri));
        return works;
    }

    public final void updateEmptyView() {
        // A non-empty list shows the grid and hides the not-found view. An empty list does the
        // opposite.
        if (workFiles.size() > 0) {
            worksRecycler.setVisibility(View.VISIBLE);
            findViewById(R.id.relDataNotFound).setVisibility(View.GONE);
            return;
        }
        worksRecycler.setVisibility(View.GONE);
        findViewById(R.id.relDataNotFound).setVisibility(View.VISIBLE);
    }

    public final void setupAdapter() {
        ArrayList workList = workFiles;
        // A new adapter is built on each call, with this activity as its context and a
        // WorkItemHandler with code 16 as its listener.
        WorkItemHandler listener = new WorkItemHandler(16, this);
        worksAdapter = new WorkAdapter();
        this.worksAdapter.context = this;
        LayoutInflater.from(this);
        this.worksAdapter.listener = listener;
        this.worksAdapter.files = workList;
        worksRecycler.setAdapter(worksAdapter);
        updateEmptyView();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1 with RESULT_OK reloads the list.
        if (requestCode != 1 || resultCode != RESULT_OK) {
            return;
        }
        workFiles = loadWorkFiles();
        setupAdapter();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_works);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowAttributesHelper.adjust(getWindow().getAttributes());
            findViewById(R.id.vStatus).setVisibility(View.VISIBLE);
        }

        findViewById(R.id.image_view_exit).setOnClickListener(new ClickHandler(6, this));

        FrameLayout bannerAdsLayout = findViewById(R.id.llAdsBanner);
        MobileAds.initialize(this, new InitCompleteListener(7));
        adView = new BannerAdView(this);
        BannerSize adSize = AdSizeHelper.getAdaptiveSize(this);
        adView.setAdSize(adSize);
        adView.setAdUnitId(RemoveBg.adUnitIdRelease);
        bannerAdsLayout.addView(adView);
        AdRequestBuilder builder = new AdRequestBuilder(14);
        adRequest = new AdRequest(builder);
        if (!PrefsHolder.instance.getBoolean("isPurchase")) {
            adView.loadAd(adRequest);
        }
        //end ads


        findViewById(R.id.relDataNotFound).setVisibility(View.GONE);
        worksRecycler = findViewById(R.id.rvWorks);
        // Three columns per row.
        worksRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        workFiles = loadWorkFiles();
        setupAdapter();
    }


    @Override
    public final void onResume() {
        // Any change in the files refreshes the grid. On first start this loads the folder a
        // second time, right after onCreate.
        ArrayList latestFiles = loadWorkFiles();
        // ArrayList.equals compares File paths element by element. Any added, removed or reordered
        // file triggers a refresh, but a changed file at the same path does not.
        if (!workFiles.equals(latestFiles)) {
            workFiles = latestFiles;
            // The adapter must point at the new list, because workFiles now refers to a different
            // object.
            worksAdapter.files = workFiles;
            worksAdapter.notifyDataSetChanged();
            updateEmptyView();
        }
        super.onResume();
    }
}
