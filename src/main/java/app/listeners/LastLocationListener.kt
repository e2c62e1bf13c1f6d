/*
 * Handles the outcome of a last-location task for SatelliteFinderActivity. A Location is rounded
 * to three decimals, stored as the activity's latitude and longitude and shown in its two text
 * views. A null result instead replaces the activity's locationRequest with a high-accuracy one.
 * When a location permission is granted, it also registers the activity's locationCallback through
 * its fusedLocationProviderClient so that fixes arrive there later.
 */
package app.listeners

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.os.Handler
import android.os.Looper
import android.widget.TextView
import com.google.android.gms.location.LocationRequest
import com.mitanor.satellitefinder.aligndishangle.Kotlin.SatelliteFinderActivity
import com.mitanor.satellitefinder.aligndishangle.R
import d.b.b.b.d.m.l.a0
import d.b.b.b.d.m.l.b0
import d.b.b.b.d.m.l.d0
import d.b.b.b.d.m.l.e0
import d.b.b.b.d.m.l.g0
import d.b.b.b.d.m.l.h_2
import d.b.b.b.d.m.l.l
import d.b.b.b.d.m.l.p0
import d.b.b.b.d.n.m
import d.b.b.b.g.g.q
import d.b.b.b.h.e_2
import d.b.b.b.m.d_2
import d.b.b.b.m.i_2
import d.b.b.b.m.j_2
import java.util.Locale
import java.util.Objects

class LastLocationListener(val activity: SatelliteFinderActivity) : d_2<Location> {
    /**
     * task.j() gives the result: null picks the request path below, and anything else picks the
     * display path.
     */
    override fun a(task: i_2<Location>) {
        val location = task.j()
        if (location == null) {
            // An interval and fastestInterval of 0 ask for fixes as fast as the provider gives
            // them, and numUpdates = 2 ends the request after two fixes.
            activity.locationRequest = LocationRequest().apply {
                priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                interval = 0
                fastestInterval = 0
                numUpdates = 2
            }

            // Either permission is enough. With neither granted, nothing is registered and the new
            // request just stays stored on the activity.
            if (c.i.b.a_2.checkSelfPermission(
                    activity,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED || c.i.b.a_2.checkSelfPermission(
                    activity,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // register the activity's location callback with the fused location provider on the current looper
                val client = activity.fusedLocationProviderClient
                val request = activity.locationRequest
                val callback = activity.locationCallback
                var looper = Looper.myLooper()
                val requestInternal = q(request, q.m, null, false, false, false, null, false, false, null, Long.MAX_VALUE)
                if (looper == null) {
                    m.k(
                        Looper.myLooper() != null,
                        "Can't create handler inside thread that has not called Looper.prepare()"
                    )
                    looper = Looper.myLooper()
                }
                // Only the class's simple name is taken here, as the type string that h_2 receives
                // along with the looper and callback.
                val listenerType = d.b.b.b.h.b_2::class.java.simpleName
                m.i(callback, "Listener must not be null")
                m.i(looper, "Looper must not be null")
                m.i(listenerType, "Listener type must not be null")
                val holder = h_2(looper, callback, listenerType)
                val unregisterCall = e_2(client, holder)
                val registerCall = d.b.b.b.h.d_2(client, unregisterCall, callback, null, requestInternal, holder)
                val builder = l<Any, d.b.b.b.h.b_2>(null)
                builder.a = registerCall
                builder.b = unregisterCall
                builder.c = holder
                builder.d = 2436
                m.b(true, "Must set register function")
                m.b(builder.b != null, "Must set unregister function")
                m.b(builder.c != null, "Must set holder")
                val listenerKey = builder.c.c
                m.i(listenerKey, "Key must not be null")
                val registeredHolder = builder.c
                val registerMethod = e0(builder, registeredHolder, null, true, builder.d)
                val unregisterMethod = g0(builder, listenerKey)
                val runnable = d0.b
                m.i(registeredHolder.c, "Listener has already been released.")
                m.i(unregisterMethod.a, "Listener has already been released.")
                val apiManager = client.h
                Objects.requireNonNull(apiManager)
                val taskSource = j_2<Void>()
                apiManager.c(taskSource, registerMethod.d, client)
                val registration = p0(b0(registerMethod, unregisterMethod, runnable), taskSource)
                val handler: Handler = apiManager.o
                // sendMessage only queues the message, so registration happens asynchronously on
                // the handler's looper rather than inside this call.
                handler.sendMessage(handler.obtainMessage(8, a0(registration, apiManager.j.get(), client)))
            }
        } else {
            val lat: Double = String.format(Locale.US, "%.3f", location.latitude).toDouble()
            val long: Double = String.format(Locale.US, "%.3f", location.longitude).toDouble()

            // The activity keeps the rounded values, matching what the views show, and the
            // nullable cast skips any view that is not found.
            activity.latitude = lat
            activity.longitude = long

            (activity.findCachedViewById(R.id.text_lat) as TextView?)?.text = lat.toString()
            (activity.findCachedViewById(R.id.text_long) as TextView?)?.text = long.toString()
        }
    }
}
