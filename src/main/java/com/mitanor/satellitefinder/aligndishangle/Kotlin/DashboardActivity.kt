/*
 * Runs the main menu, which has a toolbar, a banner view fitted to the screen width, and an object
 * l that onCreate prepares for later clicks. onCLick maps each button id to the next screen or to
 * an external link. For the satellite and accelerometer buttons it may route through l first, and
 * in that case the target screen is started from l's callbacks instead of directly. Pressing back
 * sends the user to the home screen instead of closing this screen.
 */
package com.mitanor.satellitefinder.aligndishangle.Kotlin

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import c.z.t

import com.mitanor.satellitefinder.aligndishangle.R

import d.b.b.b.a.c_2
import d.b.b.b.a.e_2
import d.b.b.b.a.f_2
import d.b.b.b.a.h_2
import d.b.b.b.a.l
import d.b.b.b.a.m

class DashboardActivity : AppCompatActivity() {
    /**
     * Created in onCreate and added to the admob_bannerContainer frame before its size is set and
     * a is called with the request.
     */
    private var adView: h_2? = null
    /**
     * Set in onCreate with the interstitial unit id; onCLick reads it when the satellite or
     * accelerometer button is clicked.
     */
    private var interstitialAd: l? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dashboard)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        // Called with this Activity and NoOpInitListener, whose callback ignores its status,
        // before the view from h_2 is created.
        t.w(this, NoOpInitListener)

        adView = h_2(this)
        adView!!.setAdUnitId(getString(R.string.adMob_banner))

        val banner_admob = findViewById<FrameLayout>(R.id.admob_bannerContainer)
        banner_admob.addView(adView)
        // Register the test device on the request builder
        val builder = e_2.a_2()
        builder.a.d.add("B3EEABB8EE11C2BE770B684D95219ECB")
        val adRequest: e_2 = e_2(builder)
        val display  = windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)

        val  density  = outMetrics.density
        // Screen width in density-independent pixels, truncated: 720 px at density 2.0 gives 360.
        var   adWidth = (outMetrics.widthPixels / density).toInt()
        val adSize =  f_2.a(this, adWidth )
        adView!!.setAdSize(adSize)
        adView!!.a(adRequest)

        interstitialAd= l(this)
        interstitialAd!!.d(getString(R.string.adMob_interstitial))
        // This request comes from a fresh builder and lacks the string added to the banner's
        // builder.
        interstitialAd!!.b(e_2(e_2.a_2()))


    }

    /**
     * Handles clicks by view id; any id not listed falls to the empty else branch and does
     * nothing.
     */
    fun onCLick(view: View) {
        when (view.id) {
            R.id.satellite_btn -> {
                // When l is set and a() returns true, f() is called and then c() receives a c_2
                // whose e and s callbacks both start SatelliteFinderActivity, so in that case the
                // screen opens only through one of those callbacks. Otherwise it starts directly.
                if (interstitialAd != null && interstitialAd!!.a()) {
                    interstitialAd!!.f()
                    interstitialAd!!.c(object : c_2() {
                        override fun e() {
                            startActivity(Intent(this@DashboardActivity,SatelliteFinderActivity::class.java))                        }

                        override fun s(adError: m) {
                            startActivity(Intent(this@DashboardActivity,SatelliteFinderActivity::class.java))
                        }

                        // The remaining callbacks are empty, so none of them starts a screen.
                        override fun y() {
                        }

                        override fun l() {

                        }
                        override fun w() {

                        }
                        override fun C() {

                        }
                    })
                }
                else
                {
                    startActivity(Intent(this, SatelliteFinderActivity::class.java))
                }

            }
            // The compass screen opens directly, with no check on l.
            R.id.compass_btn -> startActivity(Intent(this, CompassActivity::class.java))
            R.id.accelerometer_btn ->
            {
                // Same flow as the satellite button, with AccelerometerActivity as the target.
                if (interstitialAd != null && interstitialAd!!.a()) {
                    interstitialAd!!.f()
                    interstitialAd!!.c(object : c_2() {
                        override fun e() {
                            startActivity(Intent(this@DashboardActivity,AccelerometerActivity::class.java))
                        }

                        override fun s(adError: m) {
                            startActivity(Intent(this@DashboardActivity,AccelerometerActivity::class.java))
                        }

                        override fun y() {
                        }

                        override fun l() {

                        }
                        override fun w() {

                        }
                        override fun C() {

                        }
                    })
                }
                else
                {
                    startActivity(Intent(this, AccelerometerActivity::class.java))
                }
            }
            // Opens this app's store listing in whichever app handles the URL.
            R.id.rate_us_btn -> {
                val uri: Uri = Uri.parse("https://play.google.com/store/apps/details?id=com.mitanor.satellitefinder.aligndishangle")
                startActivity(Intent(Intent.ACTION_VIEW, uri))
            }
            R.id.privacy_policy_btn -> {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://policy.example/home")))
            }
            R.id.help_btn ->  startActivity(Intent(this, HelpActivity::class.java))
            else -> {
            }
        }
    }

    /**
     * Starts the home screen in a new task without calling super, so this Activity is not finished
     * by a back press.
     */
    override fun onBackPressed() {
        val intent = Intent(Intent.ACTION_MAIN)
        intent.addCategory(Intent.CATEGORY_HOME)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }
}
