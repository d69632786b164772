/*
 * Walks a first launch from the Application class through the splash, three onboarding pages and
 * home, then runs the splash again to check that it now goes straight home. The onBoardingState
 * preference links the two runs: it stays false until the last onboarding click and then decides
 * where the splash goes. PrefsHolder.instance is read directly, so the Application must have
 * created it before the test body runs.
 */
package com.bramerel.background.remover.eraser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.bramerel.background.remover.eraser.activities.MainActivity;
import com.bramerel.background.remover.eraser.activities.OnBoardingActivity;
import com.bramerel.background.remover.eraser.activities.SplashScreenActivity;

import app.prefs.PrefsHolder;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: the Application, the splash, the three onboarding pages, and home. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Advances the paused main looper by two seconds so the splash's delayed navigation fires,
     * then returns the intent it started; a splash delay longer than that leaves it unfinished and
     * fails the assertion.
     */
    private Intent splashOpens() {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void firstLaunchWalksOnboardingToHomeAndLaterLaunchesSkipIt() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof RemoveBg);
        assertNotNull(PrefsHolder.instance);
        // With nothing stored yet, the purchase flag reads false.
        assertFalse(PrefsHolder.instance.getBoolean("isPurchase"));

        Intent first = splashOpens();
        assertEquals(OnBoardingActivity.class.getName(), first.getComponent().getClassName());

        OnBoardingActivity onBoarding = Robolectric.buildActivity(OnBoardingActivity.class, first).setup().get();
        // One button steps through the pages: the first two clicks show the second and third
        // layouts, and the third click starts home.
        View next = onBoarding.findViewById(R.id.nextButton);
        next.performClick();
        assertEquals(View.VISIBLE, onBoarding.findViewById(R.id.inBoardingLayout2).getVisibility());
        next.performClick();
        assertEquals(View.VISIBLE, onBoarding.findViewById(R.id.inBoardingLayout3).getVisibility());
        // Still false on the last page, because the flag is written by the click that leaves
        // onboarding, not by reaching the last page.
        assertFalse(PrefsHolder.instance.getBoolean("onBoardingState"));
        next.performClick();
        Intent home = shadowOf(onBoarding).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(onBoarding.isFinishing());
        assertTrue(PrefsHolder.instance.getBoolean("onBoardingState"));

        // The same application and preferences carry through the test, so this second splash sees
        // the flag written above.
        Intent later = splashOpens();
        assertEquals(MainActivity.class.getName(), later.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, later).setup().get();
        // All seven home entry buttons must be visible on a launch with no purchase.
        for (int id : new int[] {R.id.aiBackgroundRemoverButton, R.id.imageEditingButton, R.id.backgroundButton2,
                R.id.uploadFileButton, R.id.cameraButton, R.id.myWorkButton, R.id.aiButton}) {
            assertEquals(View.VISIBLE, main.findViewById(id).getVisibility());
        }
    }
}
