/*
 * Robolectric tests of the premium plan screen, of how owned store products found at start set the
 * "isPurchase" preference, and of the app-open ad shown when the process starts. Tests fill the
 * static StoreClient.ownedProducts before idling so that the start-up purchase check sees those
 * products, and @After empties the set again. Process start and stop go through a
 * SplashScreenActivity controller kept in app together with ProcessLifecycleOwner. Log lines
 * counted through ShadowLog are the evidence for purchase attempts and ad decisions.
 */
package com.bramerel.background.remover.eraser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.bramerel.background.remover.eraser.activities.BillingActivity;
import com.bramerel.background.remover.eraser.activities.MainActivity;
import com.bramerel.background.remover.eraser.activities.SplashScreenActivity;
import com.bramerel.background.remover.eraser.utils.AppOpenManager;

import app.prefs.PrefsHolder;
import store.StoreClient;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** The premium screen, the purchase state at start and the app-open ad. */
@RunWith(RobolectricTestRunner.class)
public class BillingTest {
    /**
     * Fill colours the tests expect for the selected and unselected plan check icons.
     */
    private static final int SELECTED = 0xFF1E88E5;
    private static final int UNSELECTED = 0xFFBDBDBD;

    /** The app's activity while the process lifecycle is attached; stopped after each test. */
    private ActivityController<SplashScreenActivity> app;

    /**
     * Empties the shared set of owned products and, if a test started the process, stops it, so
     * that purchase state and the lifecycle start stopped in the next test.
     */
    @After
    public void emptyStoreAndStop() {
        StoreClient.ownedProducts.clear();
        if (app != null) {
            stop();
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int color(ImageView icon) {
        // Reads the default colour of the icon's GradientDrawable fill, the colour shown in the
        // normal state.
        return ((GradientDrawable) icon.getDrawable()).getColor().getDefaultColor();
    }

    private static long logs(String tag, String start) {
        // Counts the messages under tag whose text begins with start.
        return ShadowLog.getLogsForTag(tag).stream().filter(l -> l.msg.startsWith(start)).count();
    }

    @Test
    public void planTapHighlightsAndStartsAnUnpaidPurchaseAndCancelCloses() {
        // Idling first lets the start-up purchase check finish before the screen opens.
        idle();
        BillingActivity billing = Robolectric.buildActivity(BillingActivity.class).setup().get();
        idle();
        String noPrice = billing.getString(R.string.no_price);
        // Both plans show the no_price string here.
        assertEquals(noPrice, ((TextView) billing.findViewById(R.id.priceMonthly1)).getText().toString());
        assertEquals(noPrice, ((TextView) billing.findViewById(R.id.priceYearly1)).getText().toString());

        ImageView month = billing.findViewById(R.id.selectPlan);
        ImageView year = billing.findViewById(R.id.selectPlan2);
        billing.findViewById(R.id.yearBg).performClick();
        assertEquals(SELECTED, color(year));
        assertEquals(UNSELECTED, color(month));
        billing.findViewById(R.id.monthBg).performClick();
        assertEquals(SELECTED, color(month));
        assertEquals(UNSELECTED, color(year));
        // Each plan tap tries one purchase for its product, and each attempt logs that it did not
        // start.
        assertEquals(1, logs("BillingConnector", "Purchase not started: Product sku_year "));
        assertEquals(1, logs("BillingConnector", "Purchase not started: Product sku_month "));
        idle();
        // The purchase flag stays false, so a newly built home screen still requests a banner.
        assertFalse(PrefsHolder.instance.getBoolean("isPurchase"));
        assertNotNull(Robolectric.buildActivity(MainActivity.class).setup().get().bannerAdView.request);

        billing.findViewById(R.id.cancelAnyTimeButton).performClick();
        // "Cancel any time" opens a VIEW intent and leaves the screen open; cancelActivity and
        // tryForFree both close it.
        assertEquals(Intent.ACTION_VIEW, shadowOf(billing).getNextStartedActivity().getAction());
        assertFalse(billing.isFinishing());
        billing.findViewById(R.id.cancelActivity).performClick();
        assertTrue(billing.isFinishing());
        BillingActivity other = Robolectric.buildActivity(BillingActivity.class).setup().get();
        other.findViewById(R.id.tryForFree).performClick();
        assertTrue(other.isFinishing());
    }

    /** Process start: ProcessLifecycleOwner (static, shared by all tests) sends ON_START. */
    private void start() {
        // Registers the lifecycle-process initializer under this authority so that
        // ProcessLifecycleOwner attaches to the application and sends ON_START when the activity
        // starts.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class, "com.bramerel.background.remover.eraser.lifecycle-process");
        app = Robolectric.buildActivity(SplashScreenActivity.class).setup();
        idle();
    }

    /** Leaves the process stopped (ON_STOP comes 700 ms after the last activity stops). */
    private void stop() {
        app.pause().stop();
        // 800 ms outlasts the 700 ms delay before ON_STOP, so the process counts as stopped
        // afterwards.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
    }

    @Test
    public void unpaidStartFetchesAnAppOpenAdAndTheNextStartsShowIt() {
        idle();
        // The flag is written at start even when nothing is owned.
        assertTrue(PrefsHolder.instance.prefs.contains("isPurchase"));
        assertFalse(PrefsHolder.instance.getBoolean("isPurchase"));
        start();
        // Every app that a test in this run started keeps its manager on the shared process
        // lifecycle; isShowingAd is static, so one of them shows the ad and the others wait.
        long managers = logs("AppOpenManager", "Can not show ad.");
        assertTrue(managers > 0);
        assertEquals(0, logs("AppOpenManager", "Will show ad."));
        for (int shown = 1; shown <= 2; shown++) {
            stop();
            // Restarting the same activity sends the process ON_START again, which shows the ad
            // loaded earlier.
            app.restart().resume();
            // Shown at once; closing it drops it and fetches the next one for the next start.
            assertEquals(shown, logs("AppOpenManager", "Will show ad."));
            assertTrue(AppOpenManager.isShowingAd);
            // Idling lets the ad close, which clears the static flag.
            idle();
            assertFalse(AppOpenManager.isShowingAd);
        }
        // On each of the two restarts one manager shows the ad and the other managers - 1 log that
        // they cannot; with 3 managers the total is 3 + 2 * 2 = 7.
        assertEquals(managers + 2 * (managers - 1), logs("AppOpenManager", "Can not show ad."));
    }

    @Test
    public void paidStoreAtStartSetsPurchaseAndNoAdIsRequested() {
        // Added before idling so that the start-up check finds an owned product.
        StoreClient.ownedProducts.add("sku_month");
        idle();
        assertTrue(PrefsHolder.instance.getBoolean("isPurchase"));
        assertNull(Robolectric.buildActivity(MainActivity.class).setup().get().bannerAdView.request);
        start();
        // The manager still receives onStart but never tries to load or show an ad.
        assertTrue(logs("AppOpenManager", "onStart") > 0);
        assertEquals(0, logs("AppOpenManager", "Can not show ad."));
        assertEquals(0, logs("AppOpenManager", "App open ad failed to load"));
    }
}
