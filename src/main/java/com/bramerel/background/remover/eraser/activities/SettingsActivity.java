/*
 * Shows the settings screen and routes its six actions, the toolbar navigation and five rows, to
 * SettingsClickListener instances. Each instance gets this activity and an index from 0 to 5 that
 * picks its action. Back opens MainActivity and finishes this screen rather than returning through
 * the back stack.
 */
package com.bramerel.background.remover.eraser.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.bramerel.background.remover.eraser.R;

import app.listeners.PermissionActivity;
import app.listeners.SettingsClickListener;

public class SettingsActivity extends PermissionActivity {



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        getSharedPreferences("XproVPN_pref", Context.MODE_PRIVATE).edit();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // Index 0 is the toolbar's navigation icon. The rows below take 1 to 5 in layout order.
        toolbar.setNavigationOnClickListener(new SettingsClickListener(this, 0));

        findViewById(R.id.settingGetPro).setOnClickListener(new SettingsClickListener(this, 1));

        findViewById(R.id.settingHelp).setOnClickListener(new SettingsClickListener(this, 2));

        findViewById(R.id.settingRatUs).setOnClickListener(new SettingsClickListener(this, 3));

        findViewById(R.id.settingShare).setOnClickListener(new SettingsClickListener(this, 4));

        findViewById(R.id.settingPrivacyPolicy).setOnClickListener(new SettingsClickListener(this, 5));

    }


    @Override
    public final void onBackPressed() {
        // Every back press starts a new MainActivity and then finishes, whatever screen lay
        // beneath this one.
        startActivity(new Intent(SettingsActivity.this, MainActivity.class));
        finish();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

}
