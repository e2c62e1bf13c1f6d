/*
 * Configures a shared RatePrompt and records the install date and launch count in preferences,
 * then shows a rating dialog before setting up the map screen. The dialog appears only when the
 * agree flag, the launch count, the install age and the remind date all allow it, unless
 * alwaysShow is set. The dialog buttons pass the config, this activity and the callback on to
 * listeners from the rating package. The map itself arrives later through onMapReady.
 */
package com.mitanor.satellitefinder.aligndishangle;

import ratingconfig.RateConfig;

import mapholders.MapHolder;

import preferences.RatePreferences;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;

import listeners.RatePromptCallback;

import rating.RateButtonListener;
import rating.RatePositiveListener;
import rating.RatePrompt;

public class AreaActivity extends FragmentActivity implements OnMapReadyCallback {
    public final ArrayList pointList = new ArrayList<>();
    public final ArrayList lineList = new ArrayList<>();
    public TextView label;
    public GoogleMap map;
    public MapHolder mapController;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_area);
        // Double-checked creation of a single shared RatePrompt. The second null test, made inside
        // the lock, stops two threads that both passed the first test from each building one.
        if (RatePrompt.instance == null) {
            synchronized (RatePrompt.class) {
                if (RatePrompt.instance == null) {
                    RatePrompt.instance = new RatePrompt(this);
                }
            }
        }
        RatePrompt ratePrompt = RatePrompt.instance;
        // These settings are written again on every onCreate: no wait after install, one launch
        // and a one-day remind interval.
        ratePrompt.installDays = 0;
        ratePrompt.launchTimes = 1;
        ratePrompt.remindInterval = 1;
        RateConfig config = ratePrompt.config;
        config.showNeutralButton = true;
        ratePrompt.alwaysShow = false;
        config.listenerRef = new WeakReference<>(new RatePromptCallback());

        // Remember the first launch date and count this launch
        Context context = ratePrompt.context;
        // The install date is written only while the stored value reads 0, so it keeps the time of
        // the first launch.
        if (RatePreferences.get(context).getLong("android_rate_install_date", 0L) == 0L) {
            SharedPreferences.Editor editor = RatePreferences.get(context).edit();
            editor.putLong("android_rate_install_date", new Date().getTime());
            editor.apply();
        }
        // The launch count is the stored value plus one: a stored 4 becomes 5. The apply call
        // updates the in-memory preferences at once, so the read below sees the new count, and
        // with launchTimes 1 that check passes from the first launch.
        int launchCount = RatePreferences.get(context).getInt("android_rate_launch_times", 0) + 1;
        SharedPreferences.Editor editor = RatePreferences.get(context).edit();
        editor.putInt("android_rate_launch_times", launchCount);
        editor.apply();

        // Show the rating dialog once the launch, install and remind conditions are met
        rateDialog:
        {
            // A failed check breaks out of the labelled block, which skips only the dialog, so the
            // map setup below still runs. Setting alwaysShow skips all three checks.
            if (!ratePrompt.alwaysShow) {
                // The agree flag reads true when it is absent, so only a stored false stops the
                // dialog here.
                if (!RatePreferences.get(context).getBoolean("android_rate_is_agree_show_dialog", true)
                        || RatePreferences.get(context).getInt("android_rate_launch_times", 0) < ratePrompt.launchTimes) {
                    break rateDialog;
                }
                long installDate = context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE)
                        .getLong("android_rate_install_date", 0L);
                // With installDays 0 this passes unless the clock is behind the stored install
                // date.
                if (new Date().getTime() - installDate < ratePrompt.installDays * DateUtils.DAY_IN_MILLIS) {
                    break rateDialog;
                }
                long remindDate = context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE)
                        .getLong("android_rate_remind_interval", 0L);
                // A missing remind date reads as 0, so the elapsed time is large and the check
                // passes. With remindInterval 1 the required wait is one day.
                if (new Date().getTime() - remindDate < ratePrompt.remindInterval * DateUtils.DAY_IN_MILLIS) {
                    break rateDialog;
                }
            }
            // No dialog is built for an activity that is already finishing.
            if (!isFinishing()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this, 0);
                builder.setMessage(getString(R.string.rate_dialog_message));
                builder.setTitle(getString(R.string.rate_dialog_title));
                // Because the dialog cannot be cancelled, back and outside taps leave it open, and
                // one of the buttons must be chosen.
                builder.setCancelable(false);
                WeakReference<RatePromptCallback> listenerRef = config.listenerRef;
                RatePromptCallback callback;
                // The callback is null when there is no reference or when the weak reference has
                // been cleared. The button listeners then receive null.
                if (listenerRef != null) {
                    callback = listenerRef.get();
                } else {
                    callback = null;
                }
                builder.setPositiveButton(getString(R.string.rate_dialog_ok), new RatePositiveListener(config, this, callback));
                // The neutral button appears only when showNeutralButton is true, which it is set
                // to above. The neutral button passes 0 and the negative button passes 1 to
                // RateButtonListener.
                if (config.showNeutralButton) {
                    builder.setNeutralButton(getString(R.string.rate_dialog_cancel), new RateButtonListener(this, callback, 0));
                }
                builder.setNegativeButton(getString(R.string.rate_dialog_no), new RateButtonListener(this, callback, 1));
                builder.create().show();
            }
        }

        // getMapAsync returns at once and hands the map to onMapReady later.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapView3);
        mapFragment.getMapAsync(this);
        Drawable drawable = this.getApplicationContext().getResources().getDrawable(R.drawable.circle) ;
        Bitmap markerIcon = ((BitmapDrawable) drawable).getBitmap();
        this.label = findViewById(R.id.txtArea);
        ImageView imageView = findViewById(R.id.area_image);
    }
    @Override
    public final void onMapReady(GoogleMap googleMap) {
        // Until this callback runs, map is null.
        map = googleMap;
    }

    @Override
    public final void onStart() {
        super.onStart();

    }

    @Override
    public final void onStop() {
        super.onStop();
    }
}
