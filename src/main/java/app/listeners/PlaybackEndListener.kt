/*
 * Overrides a() from r.a_2 so that, when it is called, StartActivity's refresh button is enabled
 * again and its video status text says playback has ended.
 */
package app.listeners

import android.widget.Button
import android.widget.TextView
import com.mitanor.satellitefinder.aligndishangle.Kotlin.StartActivity
import com.mitanor.satellitefinder.aligndishangle.R
import d.b.b.b.a.r

class PlaybackEndListener(val activity: StartActivity) : r.a_2() {

    override fun a() {
        (activity.findCachedViewById(R.id.refresh_button) as Button).isEnabled = true
        (activity.findCachedViewById(R.id.videostatus_text) as TextView).text = "Video status: Video playback has ended."
    }

}
