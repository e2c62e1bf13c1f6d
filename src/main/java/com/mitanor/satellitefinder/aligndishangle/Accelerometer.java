/*
 * Keeps the default accelerometer registered at normal rate while the screen is in front: onCreate
 * and onResume register it, and onPause removes it. Each event first writes the readings stored by
 * the previous event to the screen and raises the stored maxima, then stores the new absolute
 * readings and tests them against the shake threshold. The threshold is worked out once in
 * onCreate from the sensor's maximum range. When there is no accelerometer, onCreate registers
 * nothing, accelerometer stays null and the threshold stays 0.
 */
package com.mitanor.satellitefinder.aligndishangle;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Vibrator;
import android.widget.TextView;

import base.BaseActivity;

/**
 * Shows the absolute acceleration on each axis with running maxima, and vibrates briefly when any
 * axis passes half the sensor's range, Z counted from gravity.
 */
public class Accelerometer extends BaseActivity implements SensorEventListener {
    /**
     * The current values hold the absolute readings of the last event, with X and Y below 2 set to
     * 0. The maxima start at 0 and only rise.
     */
    public float maxX = 0, maxY = 0, maxZ = 0, currentX = 0, currentY = 0, currentZ = 0, shakeThreshold = 0;
    public Sensor accelerometer;
    public SensorManager sensorManager;
    public TextView xValueText, yValueText, zValueText, maxXText, maxYText, maxZText;
    public Vibrator vibrator;

    @SuppressLint("SetTextI18n")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_accelerometer);
        xValueText = findViewById(R.id.X_value);
        yValueText = findViewById(R.id.Y_value);
        zValueText = findViewById(R.id.Z_value);
        maxXText = findViewById(R.id.max_x_value);
        maxYText = findViewById(R.id.max_y_value);
        maxZText = findViewById(R.id.max_z_value);
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);


        // Without an accelerometer no listener is registered, so no events arrive and the text
        // views keep their layout values.
        if (sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) != null) {
            accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);
            // Worked example: a maximum range of 20 gives a threshold of 10.
            shakeThreshold = accelerometer.getMaximumRange() / 2;
        }

    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void onSensorChanged(SensorEvent sensorEvent) {
        // These lines show the readings stored by the previous event, because the new ones are
        // only stored below. The first event therefore shows zeros, and each reading appears one
        // event late.
        xValueText.setText("0.0");
        yValueText.setText("0.0");
        zValueText.setText("0.0");
        xValueText.setText(Float.toString(currentX));
        yValueText.setText(Float.toString(currentY));
        zValueText.setText(Float.toString(currentZ));

        // Each maximum is updated, and its text rewritten, only when the stored reading exceeds
        // it, so equal readings leave it as it is.
        if (currentX > maxX) {
            maxX = currentX;
            maxXText.setText(Float.toString(maxX));
        }
        if (currentY > maxY) {
            maxY = currentY;
            maxYText.setText(Float.toString(maxY));

        }
        if (currentZ > maxZ) {
            maxZ = currentZ;
            maxZText.setText(Float.toString(maxZ));
        }
        // Taking the absolute value makes the maxima track size in either direction: a reading of
        // -3.5 is stored as 3.5.
        currentX = Math.abs(sensorEvent.values[0]);
        currentY = Math.abs(sensorEvent.values[1]);
        currentZ = Math.abs(sensorEvent.values[2]);

        // Readings below 2 m/s² on X and Y are shown as 0. Z is not cleared, since at rest it
        // carries gravity, about 9.8.
        if (currentX < 2.0f)
            currentX = 0.0f;
        if (currentY < 2.0f)
            currentY = 0.0f;

        // vibrate takes milliseconds, so this is a 50 ms pulse for each event above the threshold.
        // Z counts from gravity, so a device lying still does not vibrate.
        if (currentX > shakeThreshold || currentY > shakeThreshold || currentZ - SensorManager.GRAVITY_EARTH > shakeThreshold)
            vibrator.vibrate(50);
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {

    }
    /**
     * The base handling runs first and MainActivity is then started, so back returns to the menu.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(this, MainActivity.class));
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Pairs with the registration in onResume, so no sensor events arrive while the screen is
        // paused.
        sensorManager.unregisterListener(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);
    }
}
