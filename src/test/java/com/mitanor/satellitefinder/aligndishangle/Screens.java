/*
 * Helpers the Robolectric tests share to drive and read screens. They lay out and draw an activity
 * at a fixed size, register sensors and send readings through the shadow sensor manager, and
 * gather the texts of visible views. addSensor must run before an activity starts so that the
 * activity finds the sensor; sense then reaches whatever listeners the activity registered.
 */
package com.mitanor.satellitefinder.aligndishangle;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.util.ReflectionHelpers;

/**
 * Test helpers: what a screen shows.
 */
public final class Screens {

    /** Draws the screen frame by frame until the start transition has shown the Start button. */
    public static void finishStartUp(StartActivity activity) throws InterruptedException {
        // The limit is 10 s of wall-clock time. On timeout the loop ends quietly, and the caller's
        // own assertions report the hidden button.
        long end = System.currentTimeMillis() + 10_000;
        while (activity.button.getVisibility() != View.VISIBLE && System.currentTimeMillis() < end) {
            draw(activity);
            // Real time passes between frames, and queued main-looper work runs after each draw.
            Thread.sleep(16);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Lays the screen out at 1080 x 1920 and draws it. */
    public static Bitmap draw(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // Measure, then layout, then draw. Without the exact 1080 x 1920 measure and layout the
        // views would have no size and draw nothing.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Gives the device a sensor of the type. */
    public static Sensor addSensor(Context context, int type) {
        Sensor sensor = ShadowSensor.newInstance(type);
        // Registered so the sensor manager lists it when the activity asks for a sensor of this
        // type.
        shadowOf((SensorManager) context.getSystemService(Context.SENSOR_SERVICE)).addSensor(sensor);
        return sensor;
    }

    /** Sends a sensor reading to the listeners registered with the context's sensor manager. */
    public static void sense(Context context, float... values) {
        // The event always names a new accelerometer, whatever sensor the listener registered for.
        // Values pass as given, so sense(activity, 3, 1, 9.81f) delivers {3, 1, 9.81}.
        SensorEvent event = SensorEventBuilder.newBuilder().setValues(values)
                .setSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)).build();
        shadowOf((SensorManager) context.getSystemService(Context.SENSOR_SERVICE)).sendSensorEventToListeners(event);
    }

    public static String text(Activity activity, int id) {
        // Throws if the id is missing or is not a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The angles, from and to, of the view's rotation. */
    public static float[] rotation(View view) {
        // Reads the from and to angles of the view's current animation by reflection, so the view
        // must hold an animation with those fields, such as a RotateAnimation.
        return new float[] {ReflectionHelpers.getField(view.getAnimation(), "mFromDegrees"),
                ReflectionHelpers.getField(view.getAnimation(), "mToDegrees")};
    }

    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collectTexts(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    /** The texts of the shown views, in order. */
    public static void collectTexts(View view, List<String> texts) {
        // isShown is false when the view or any ancestor is hidden, so a hidden view's whole
        // subtree is skipped.
        if (!view.isShown()) {
            return;
        }
        // Empty texts are left out, and any TextView subclass, such as a Button, counts.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
