/*
 * Runs the accelerometer, compass and help screens and reads what they show. Both accelerometer
 * activities go through the same checkAccelerometer sequence and differ only in view ids. Each
 * test adds its sensor through Screens before setup, then feeds readings with Screens.sense.
 */
package com.mitanor.satellitefinder.aligndishangle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.Vibrator;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.mitanor.satellitefinder.aligndishangle.Kotlin.AccelerometerActivity;
import com.mitanor.satellitefinder.aligndishangle.Kotlin.CompassActivity;
import com.mitanor.satellitefinder.aligndishangle.Kotlin.HelpActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSensor;

import d.b.b.b.a.h_2;

@RunWith(RobolectricTestRunner.class)
public class SensorScreensTest {

    @Test
    public void javaAccelerometerShowsThePreviousReadingClampedWithRisingMaxima() {
        checkAccelerometer(Accelerometer.class, R.id.X_value, R.id.Y_value, R.id.Z_value,
                R.id.max_x_value, R.id.max_y_value, R.id.max_z_value);
    }

    @Test
    public void kotlinAccelerometerShowsThePreviousReadingClampedWithRisingMaxima() {
        Activity activity = checkAccelerometer(AccelerometerActivity.class, R.id.currentX, R.id.currentY,
                R.id.currentZ, R.id.maxX, R.id.maxY, R.id.maxZ);
        // The Kotlin screen must also have put an h_2 as the first child of its banner frame.
        assertTrue(((FrameLayout) activity.findViewById(R.id.adMobBanner)).getChildAt(0) instanceof h_2);
    }

    private Activity checkAccelerometer(Class<? extends Activity> type, int x, int y, int z, int maxX,
            int maxY, int maxZ) {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type);
        // Added, with its maximum range, before setup so the activity finds it while starting.
        Sensor sensor = Screens.addSensor(controller.get(), Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensor).setMaximumRange(19.6f);
        Activity activity = controller.setup().get();
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);

        Screens.sense(activity, 3, 1, 9.81f);
        assertFalse(shadowOf(vibrator).isVibrating());
        // The screen trails by one reading, so after the first reading it still shows 0.0
        // everywhere.
        assertTexts(activity, new int[] {x, y, z, maxX, maxY, maxZ}, "0.0", "0.0", "0.0", "0.0", "0.0", "0.0");
        Screens.sense(activity, -15, 0.5f, 2);
        // The reading with x at -15 sets off a 50 ms vibration; the first and all-zero readings do
        // not.
        assertTrue(shadowOf(vibrator).isVibrating());
        assertEquals(50, shadowOf(vibrator).getMilliseconds());
        // Now the first reading shows: x 3.0, y 1 shown as 0.0, z 9.81, and the maxima equal it.
        assertTexts(activity, new int[] {x, y, z, maxX, maxY, maxZ}, "3.0", "0.0", "9.81", "3.0", "0.0", "9.81");
        // 100 ms of looper time outlasts the 50 ms vibration, so it is over before the next
        // reading.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertFalse(shadowOf(vibrator).isVibrating());
        Screens.sense(activity, 0, 0, 0);
        assertFalse(shadowOf(vibrator).isVibrating());
        // The second reading shows as magnitudes: -15 gives 15.0, 0.5 gives 0.0 and 2 gives 2.0.
        // Max x rises from 3.0 to 15.0, while max z keeps 9.81 because 2 is smaller.
        assertTexts(activity, new int[] {x, y, z, maxX, maxY, maxZ}, "15.0", "0.0", "2.0", "15.0", "0.0", "9.81");
        return activity;
    }

    @Test
    public void compassShowsTheRoundedHeadingAndTurnsAgainstIt() {
        ActivityController<CompassActivity> controller = Robolectric.buildActivity(CompassActivity.class);
        Screens.addSensor(controller.get(), Sensor.TYPE_ORIENTATION);
        CompassActivity activity = controller.setup().get();

        Screens.sense(activity, 123.6f, 0, 0);
        // 123.6 rounds to 124.0, and the compass image turns to -124, against the heading.
        assertEquals("Current Angle: 124.0 degrees", Screens.text(activity, R.id.text_angle));
        assertEquals(-124f, Screens.rotation(activity.findViewById(R.id.compass_img))[1], 0f);
        Screens.sense(activity, 30f, 0, 0);
        // Each turn starts where the last one ended, so the second animation runs from -124 to
        // -30.
        assertEquals(-124f, Screens.rotation(activity.findViewById(R.id.compass_img))[0], 0f);
        assertEquals(-30f, Screens.rotation(activity.findViewById(R.id.compass_img))[1], 0f);
    }

    @Test
    public void kotlinHelpShowsItsTextAndBanner() {
        HelpActivity activity = Robolectric.buildActivity(HelpActivity.class).setup().get();
        assertTrue(((FrameLayout) activity.findViewById(R.id.banner_admob)).getChildAt(0) instanceof h_2);
        // The help text must be among the texts of shown views, not only present in the layout.
        assertTrue(Screens.texts(activity).contains(activity.getString(R.string.help_text)));
    }

    private static void assertTexts(Activity activity, int[] ids, String... texts) {
        // Pairs ids[i] with texts[i], so texts needs at least as many entries as ids.
        for (int i = 0; i < ids.length; i++) {
            assertEquals(texts[i], ((TextView) activity.findViewById(ids[i])).getText().toString());
        }
    }
}
