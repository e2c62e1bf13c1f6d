/*
 * Robolectric tests of DashboardActivity. Most buttons start their screen or a view intent at
 * once, and Back starts the home screen. The satellite and accelerometer buttons, once an
 * interstitial has loaded, show it first and start their screen only after it closes.
 */
package com.mitanor.satellitefinder.aligndishangle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;

import com.mitanor.satellitefinder.aligndishangle.Kotlin.AccelerometerActivity;
import com.mitanor.satellitefinder.aligndishangle.Kotlin.CompassActivity;
import com.mitanor.satellitefinder.aligndishangle.Kotlin.DashboardActivity;
import com.mitanor.satellitefinder.aligndishangle.Kotlin.HelpActivity;
import com.mitanor.satellitefinder.aligndishangle.Kotlin.SatelliteFinderActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import d.b.b.b.a.h_2;
import d.b.b.b.a.l;

@RunWith(RobolectricTestRunner.class)
public class DashboardActivityTest {

    private static Intent click(DashboardActivity activity, int button) {
        // getNextStartedActivity removes and returns the oldest recorded start, or null, so each
        // click is read right after it.
        activity.findViewById(button).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void buttonsOpenTheirScreensAndBackGoesHome() {
        DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        assertTrue(activity.getSupportActionBar() != null);
        // Setup must have put an h_2 as the banner container's first child.
        assertTrue(((FrameLayout) activity.findViewById(R.id.admob_bannerContainer)).getChildAt(0) instanceof h_2);
        assertEquals(CompassActivity.class.getName(), click(activity, R.id.compass_btn).getComponent().getClassName());
        assertEquals(HelpActivity.class.getName(), click(activity, R.id.help_btn).getComponent().getClassName());
        assertEquals("https://play.google.com/store/apps/details?id=" + activity.getPackageName(),
                click(activity, R.id.rate_us_btn).getDataString());
        // The privacy button starts a view intent on a fixed address.
        assertEquals("https://policy.example/home", click(activity, R.id.privacy_policy_btn).getDataString());
        activity.onBackPressed();
        assertTrue(shadowOf(activity).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void beforeTheInterstitialLoadsScreensOpenAtOnce() {
        // No looper time has passed since setup, so the clicks below start their screens directly.
        DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        assertEquals(SatelliteFinderActivity.class.getName(),
                click(activity, R.id.satellite_btn).getComponent().getClassName());
        assertEquals(AccelerometerActivity.class.getName(),
                click(activity, R.id.accelerometer_btn).getComponent().getClassName());
    }

    @Test
    public void aLoadedInterstitialShowsFirstAndTheScreenOpensWhenItCloses() {
        int[] buttons = {R.id.satellite_btn, R.id.accelerometer_btn};
        Class<?>[] screens = {SatelliteFinderActivity.class, AccelerometerActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            // A fresh activity each round, so one button's use doesn't affect the next.
            DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
            // Runs the main looper forward by l.LOAD_DELAY milliseconds before clicking.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(l.LOAD_DELAY));
            // null: the click started nothing yet.
            assertNull(click(activity, buttons[i]));
            // Draining the looper lets the interstitial close, after which the screen's start is
            // recorded.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
