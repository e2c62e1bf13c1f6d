/*
 * Shows the help layout with a banner view set up as on the other screens. The view from h_2 gets
 * the banner unit id and is placed in the banner_admob frame. It then receives a size from f_2.a
 * for the screen width in density-independent pixels, and a is called with the request.
 */
package com.mitanor.satellitefinder.aligndishangle.Kotlin

import android.os.Bundle
import android.util.DisplayMetrics
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity

import com.mitanor.satellitefinder.aligndishangle.R

import d.b.b.b.a.e_2
import d.b.b.b.a.f_2
import d.b.b.b.a.h_2

class HelpActivity : AppCompatActivity() {

    private var adView: h_2? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_help_activiyt)
        adView = h_2(this)
        adView!!.setAdUnitId(getString(R.string.adMob_banner))
        val banner_admob = findViewById<FrameLayout>(R.id.banner_admob)
        banner_admob.addView(adView)
        // Register the test device on the request builder
        val builder = e_2.a_2()
        builder.a.d.add("B3EEABB8EE11C2BE770B684D95219ECB")
        val adRequest: e_2 = e_2(builder)
        val display  = windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)

        val  density  = outMetrics.density
        // For example, 1440 px at density 3.5 gives 411.
        var   adWidth = (outMetrics.widthPixels / density).toInt()
        val adSize =  f_2.a(this, adWidth )
        adView!!.setAdSize(adSize)
        adView!!.a(adRequest)


    }
}
