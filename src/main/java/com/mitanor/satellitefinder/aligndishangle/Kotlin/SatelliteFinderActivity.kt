/*
 * Sets the layout, then passes a LastLocationListener bound to this screen to the b of the
 * client's c(), so the last known position reaches that listener; the callback object built here
 * hands a fresh Location to a new listener of the same kind through a j_2.
 */
package com.mitanor.satellitefinder.aligndishangle.Kotlin

import android.location.Location
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import app.listeners.LastLocationListener

import com.google.android.gms.location.LocationRequest
import com.mitanor.satellitefinder.aligndishangle.R

import d.b.b.b.h.a_2
import d.b.b.b.h.b_2
import d.b.b.b.m.j_2

/**
 * Shows the device's position: the last known one, or else the fresh fixes it asks for.
 */
class SatelliteFinderActivity : AppCompatActivity() {
    lateinit var locationRequest: LocationRequest
    lateinit var fusedLocationProviderClient: a_2
    lateinit var locationCallback: b_2
    var latitude = 0.0
    var longitude = 0.0
    private val viewCache = HashMap<Int, View?>()

    /**
     * getOrPut stores a null lookup too, but a stored null reads back as missing, so that id is
     * looked up again on the next call.
     */
    fun findCachedViewById(id: Int): View? = viewCache.getOrPut(id) { findViewById<View>(id) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_satellite_finder)
        fusedLocationProviderClient = a_2(this)
        locationCallback = object : b_2() {
            // A fresh fix is shown the same way as the last known one
            override fun a(location: Location) {
                val source = j_2<Location>()
                source.b(location)
                LastLocationListener(this@SatelliteFinderActivity).a(source.a)
            }
        }
        fusedLocationProviderClient.c().b(LastLocationListener(this))
    }
}
