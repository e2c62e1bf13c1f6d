/*
 * Checks that the Kotlin StartActivity's refresh button stays disabled while playback runs and
 * comes back each time PLAYBACK_TIME of looper time passes.
 */
package com.mitanor.satellitefinder.aligndishangle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Button;

import com.mitanor.satellitefinder.aligndishangle.Kotlin.StartActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import d.b.b.b.a.r;

@RunWith(RobolectricTestRunner.class)
public class VideoStartActivityTest {

    @Test
    public void refreshWaitsForThePlaybackToEnd() {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        Button refresh = activity.findViewById(R.id.refresh_button);
        assertFalse(refresh.isEnabled());
        // This advances looper time, not wall-clock time, so the wait for the end of playback runs
        // at once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(r.PLAYBACK_TIME));
        assertTrue(refresh.isEnabled());
        assertEquals("Video status: Video playback has ended.", Screens.text(activity, R.id.videostatus_text));
        // A click starts playback again, which disables refresh until another PLAYBACK_TIME
        // passes.
        refresh.performClick();
        assertFalse(refresh.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(r.PLAYBACK_TIME));
        assertTrue(refresh.isEnabled());
    }
}
