/*
 * Reads the default accelerometer, shows each axis as an absolute value, keeps the highest value
 * seen per axis, and vibrates briefly when a reading passes a threshold of half the sensor's
 * maximum range. onCreate fills a banner view, obtains the sensor, registers this Activity as its
 * listener and derives the threshold. onPause unregisters the listener and onResume registers it
 * again. Each onSensorChanged call first displays the values stored by the previous call, then
 * stores and checks the new event's values.
 */
package com.mitanor.satellitefinder.aligndishangle.Kotlin

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.os.Vibrator
import android.util.DisplayMetrics
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.mitanor.satellitefinder.aligndishangle.R

import d.b.b.b.a.e_2
import d.b.b.b.a.f_2
import d.b.b.b.a.h_2

import kotlin.math.abs

/**
 * Shows the current and peak absolute acceleration on each axis, and vibrates while any axis reads
 * above half the sensor's maximum range, Z counted from gravity.
 */
class AccelerometerActivity : AppCompatActivity(), SensorEventListener {
    private var sensorManager: SensorManager? = null
    /**
     * Stays null when the device has no accelerometer, because onCreate then skips the assignment.
     */
    private var sensor: Sensor? = null
    /**
     * Last stored reading per axis, never negative; X and Y below 2 are stored as 0, while Z keeps
     * gravity in it.
     */
    private var accelX = 0f

    private var accelY = 0f
    private var accelZ = 0f

    /**
     * Highest stored value per axis since onCreate; starts at 0, only rises and is never reset.
     */
    private var maxX = 0f
    private var maxY = 0f
    private var maxZ = 0f

    /**
     * Half the accelerometer's maximumRange; stays 0 when there is no accelerometer.
     */
    private var threshold = 0f
    private var vibrator: Vibrator? = null

    private var adView: h_2? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_accelerometer)
        adView = h_2(this)
        adView!!.setAdUnitId(getString(R.string.adMob_banner))
        val banner_admob = findViewById<FrameLayout>(R.id.adMobBanner)
        banner_admob.addView(adView)
        // Register the test device on the request builder
        val builder = e_2.a_2()
        builder.a.d.add("B3EEABB8EE11C2BE770B684D95219ECB")
        val adRequest: e_2 = e_2(builder)
        val display  = windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)

        val  density  = outMetrics.density
        // Screen width in density-independent pixels, truncated: 1080 px at density 2.75 is 392.7,
        // giving 392, which is passed to f_2.a.
        var   adWidth = (outMetrics.widthPixels / density).toInt()
        val adSize =  f_2.a(this, adWidth )
        adView!!.setAdSize(adSize)
        adView!!.a(adRequest)

        sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager

        // Registration and the threshold happen only when a default accelerometer exists.
        if (sensorManager!!.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) != null) {
            sensor = sensorManager!!.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
            sensorManager!!.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL)
            // Vibration starts at half of the sensor's maximum range
            sensor?.let {
                threshold = it.maximumRange / 2
            }
        }

        vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }

    override fun onPause() {
        super.onPause()
        sensorManager?.unregisterListener(this)
    }

    override fun onResume() {
        super.onResume()
        sensorManager!!.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL)
    }

    override fun onSensorChanged(event: SensorEvent?) {
        findViewById<TextView>(R.id.currentX).text = "0.0"
        findViewById<TextView>(R.id.currentY).text = "0.0"
        findViewById<TextView>(R.id.currentZ).text = "0.0"

        findViewById<TextView>(R.id.currentX).text = accelX.toString()
        findViewById<TextView>(R.id.currentY).text = accelY.toString()
        findViewById<TextView>(R.id.currentZ).text = accelZ.toString()

        // A peak is replaced only by a strictly larger stored value, so an equal reading leaves
        // the text unchanged.
        when {

            accelX > maxX -> {
                maxX = accelX
                findViewById<TextView>(R.id.maxX).text = maxX.toString()
            }
        }
        when {
            accelY > maxY -> {
                maxY = accelY
                findViewById<TextView>(R.id.maxY).text = maxY.toString()
            }
        }
        when {
            accelZ > maxZ -> {
                maxZ = accelZ
                findViewById<TextView>(R.id.maxZ).text = maxZ.toString()
            }
        }

        // New readings are stored only here, after the display and peaks above, so those show the
        // previous event's values, or 0 before the first event; a null event changes nothing.
        event?.let {
            // Motion in either direction counts the same.
            accelX = abs(it.values[0])
            accelY = abs(it.values[1])
            accelZ = abs(it.values[2])

            // Small readings on X and Y count as no movement
            when {
                // A reading of -1.5 becomes 1.5 and then 0; a reading of -3.1 is kept as 3.1. Z
                // has no such cut-off.
                accelX < 2 -> {
                    accelX = 0f
                }
            }
            when {
                accelY < 2 -> {
                    accelY = 0f
                }
            }

            when {
                // With maximumRange 19.6, threshold is 9.8. Each event above it starts a new 50 ms
                // pulse. Z counts from gravity, so a device lying still does not vibrate.
                accelZ - SensorManager.GRAVITY_EARTH > threshold || accelY > threshold || accelX > threshold -> {
                    // Lying face down, values[2] is near -9.8, and its absolute value minus
                    // gravity is also near 0, so that pose does not vibrate either.
                    vibrator?.vibrate(50)
                }
            }
        }
    }

    /**
     * Accuracy changes are ignored; the listener interface only requires this method to exist.
     */
    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

    }
}
