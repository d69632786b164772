/*
 * Drives the home, settings and policy screens under Robolectric by clicking real views and menu
 * items, then reads each started intent back from the shadow activity's queue. The first test
 * chains the screens: the intent that home starts for settings is reused to build the settings
 * activity, so it also checks how home opens settings. The click helper takes one queued intent
 * per click, so each assertion sees only what its own click launched. The second test turns on
 * activity resolution, so a view intent that nothing can handle fails to start.
 */
package com.bramerel.background.remover.eraser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import com.bramerel.background.remover.eraser.activities.BillingActivity;
import com.bramerel.background.remover.eraser.activities.MainActivity;
import com.bramerel.background.remover.eraser.activities.PolicyActivity;
import com.bramerel.background.remover.eraser.activities.SettingsActivity;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

/** Home's menu (premium, settings); each settings row's intent and back to Home; the policy page. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Rate compares this link against the intent's data and share compares it against the text
     * extra, so any change to the query string breaks both checks.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.bramerel.background.remover.eraser&hl=en&gl=ES";

    /**
     * Returns the next queued started intent, or null when the click started nothing, which the
     * rate test relies on.
     */
    private Intent click(SettingsActivity settings, int id) {
        settings.findViewById(id).performClick();
        return shadowOf(settings).getNextStartedActivity();
    }

    @Test
    public void eachRowStartsItsIntentAndBackReturnsHome() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Premium opens billing and leaves home running, while settings below finishes home; the
        // isFinishing check between the two keeps that difference tested.
        main.toolbar.getMenu().performIdentifierAction(R.id.purchase, 0);
        assertEquals(BillingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertFalse(main.isFinishing());
        main.toolbar.getMenu().performIdentifierAction(R.id.setting, 0);
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), open.getComponent().getClassName());
        assertTrue(main.isFinishing());
        // Built from the very intent home produced, so any extras home puts on it reach the
        // settings activity.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, open).setup().get();

        assertEquals(BillingActivity.class.getName(), click(settings, R.id.settingGetPro).getComponent().getClassName());

        // Help is wrapped in a chooser, so the mail intent is read out of the chooser's
        // EXTRA_INTENT extra.
        Intent help = click(settings, R.id.settingHelp);
        assertEquals(Intent.ACTION_CHOOSER, help.getAction());
        Intent mail = help.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals("Background Eraser - Help", mail.getStringExtra(Intent.EXTRA_SUBJECT));

        Intent rate = click(settings, R.id.settingRatUs);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(STORE, rate.getDataString());

        // Share is also a chooser; only its inner send intent is checked.
        Intent share = click(settings, R.id.settingShare);
        Intent text = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, text.getAction());
        assertEquals("text/plain", text.getType());
        assertEquals(STORE, text.getStringExtra(Intent.EXTRA_TEXT));

        Intent policy = click(settings, R.id.settingPrivacyPolicy);
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        // Only the host prefix of the policy link is pinned, so its path can change without
        // failing here.
        assertTrue(policy.getDataString().startsWith("https://docs.google.com/"));

        Toolbar toolbar = settings.findViewById(R.id.toolbar);
        ArrayList<View> nav = new ArrayList<>();
        // The toolbar's up button has no id of its own, so it is found by its content description;
        // the test takes the first view that matches.
        toolbar.findViewsWithText(nav, toolbar.getNavigationContentDescription(), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        nav.get(0).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertTrue(settings.isFinishing());
    }

    @Test
    public void rateWithoutAStoreAppToastsInsteadOfCrashing() {
        // With checkActivities on, Robolectric throws ActivityNotFoundException for an intent that
        // no installed activity resolves, as a device without a store app would; the screen must
        // catch it, start nothing and show the toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertNull(click(settings, R.id.settingRatUs));
        assertEquals("Unable to open Play Store.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void policyShowsItsPageAndHomeGoesBack() {
        PolicyActivity policy = Robolectric.buildActivity(PolicyActivity.class).setup().get();
        WebView web = policy.findViewById(R.id.webview);
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertEquals("", shadowOf(web).getLastLoadedUrl());
        // A fake item carrying android.R.id.home, the id the action bar's up arrow sends, goes
        // straight to the menu handler; the screen must report it handled and finish.
        assertTrue(policy.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertTrue(policy.isFinishing());
    }
}
