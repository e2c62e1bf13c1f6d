/*
 * Checks that StartActivity shows a progress bar and hides Start until its start transition ends,
 * and that Start then launches MainActivity.
 */
package com.mitanor.satellitefinder.aligndishangle;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    @Test
    public void transitionShowsStartWhichOpensTheMainMenu() throws Exception {
        ActivityController<StartActivity> controller = Robolectric.buildActivity(StartActivity.class).setup();
        StartActivity activity = controller.get();
        assertEquals(View.VISIBLE, activity.progressBar.getVisibility());
        assertEquals(View.GONE, activity.button.getVisibility());

        // Draws frames until Start shows or 10 s pass; the assertions below catch a transition
        // that never finished.
        Screens.finishStartUp(activity);

        assertEquals(View.GONE, activity.progressBar.getVisibility());
        assertEquals(View.VISIBLE, activity.button.getVisibility());
        activity.button.performClick();
        // Robolectric records the intent instead of starting MainActivity, so the test reads the
        // target class from it.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
