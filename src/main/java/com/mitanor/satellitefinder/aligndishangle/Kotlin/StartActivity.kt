/*
 * Keeps one video controller for the screen's life: onCreate registers a PlaybackEndListener,
 * makes the refresh button call play and plays once. play disables refresh before b() runs, so a
 * tap can't start playback twice; nothing in this class turns the button back on.
 */
package com.mitanor.satellitefinder.aligndishangle.Kotlin

import android.os.Bundle
import android.view.View
import android.widget.Button

import androidx.appcompat.app.AppCompatActivity

import app.listeners.PlaybackEndListener

import com.mitanor.satellitefinder.aligndishangle.R

import d.b.b.b.a.r

/**
 * Plays the ad video; refresh plays it again once it has ended.
 */
class StartActivity : AppCompatActivity() {
    private val videoController = r()
    private val viewCache = HashMap<Int, View?>()

    fun findCachedViewById(id: Int): View? = viewCache.getOrPut(id) { findViewById<View>(id) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video)
        // Registered before the first play, so the end of that playback is reported too.
        videoController.a(PlaybackEndListener(this))
        val refresh = findCachedViewById(R.id.refresh_button) as Button
        refresh.setOnClickListener { play() }
        play()
    }

    private fun play() {
        (findCachedViewById(R.id.refresh_button) as Button).isEnabled = false
        videoController.b()
    }
}
