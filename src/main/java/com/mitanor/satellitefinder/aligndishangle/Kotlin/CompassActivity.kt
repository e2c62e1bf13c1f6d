package com.mitanor.satellitefinder.aligndishangle.Kotlin

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.mitanor.satellitefinder.aligndishangle.R

import d.b.b.b.a.e_2
import d.b.b.b.a.f_2
import d.b.b.b.a.h_2

import kotlin.math.roundToInt

/**
 * Turns the compass image against the device heading and prints the heading in whole degrees.
 */
class CompassActivity : AppCompatActivity(), SensorEventListener {
    private var currentAngle = 0f
    private lateinit var sensorManager: SensorManager

    private var adView: h_2? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_compass)
        adView = h_2(this)
        adView!!.setAdUnitId(getString(R.string.adMob_banner))
        val banner_admob = findViewById<FrameLayout>(R.id.admob_banner)
        banner_admob.addView(adView)
        // Register the test device on the request builder
        val builder = e_2.a_2()
        builder.a.d.add("B3EEABB8EE11C2BE770B684D95219ECB")
        val adRequest: e_2 = e_2(builder)
        val display  = windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)

        val  density  = outMetrics.density
        var   adWidth = (outMetrics.widthPixels / density).toInt()
        val adSize =  f_2.a(this, adWidth )
        adView!!.setAdSize(adSize)
        adView!!.a(adRequest)

        sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
    }

    override fun onPause() {
        super.onPause()
        sensorManager.unregisterListener(this)
    }

    override fun onResume() {
        super.onResume()
        // This registers in onResume and unregisters in onPause, so no readings arrive while
        // paused.
        sensorManager.registerListener(
            this,
            sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION),
            SensorManager.SENSOR_DELAY_GAME
        )
    }

    override fun onSensorChanged(event: SensorEvent?) {
        // For TYPE_ORIENTATION, values[0] is the azimuth in degrees. It is rounded to a whole
        // degree: 123.6 becomes 124.0.
        val azimuth = event!!.values[0].roundToInt().toFloat()
        findViewById<TextView>(R.id.text_angle).text = "Current Angle: $azimuth degrees"

        // Negated so the image turns against the device. A heading of 90 rotates the image to -90.
        // The end angle is taken within half a turn of the current one, so crossing north turns
        // a few degrees.
        val toAngle = currentAngle + ((-azimuth - currentAngle) % 360 + 540) % 360 - 180
        val rotateAnimation =
            RotateAnimation(currentAngle, toAngle, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
                duration = 210
                fillAfter = true  //True means it will stay on last value it achieved.
            }
        findViewById<ImageView>(R.id.compass_img).startAnimation(rotateAnimation)
        // This is saved as the start angle for the next event's animation.
        currentAngle = toAngle
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

    }
}
