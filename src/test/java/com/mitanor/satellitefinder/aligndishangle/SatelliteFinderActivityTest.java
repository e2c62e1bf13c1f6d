/*
 * Checks how SatelliteFinderActivity fills its latitude and longitude fields from location fixes.
 * Each test calls open, which sets up permission and the last known GPS fix before the activity
 * starts. It then sends fresh fixes through simulate, which needs the locations field that open
 * sets, and reads the screen back with assertShown. Shown values keep three decimals.
 */
package com.mitanor.satellitefinder.aligndishangle;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.gms.location.LocationRequest;
import com.mitanor.satellitefinder.aligndishangle.Kotlin.SatelliteFinderActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLocationManager;

@RunWith(RobolectricTestRunner.class)
public class SatelliteFinderActivityTest {
    /**
     * Shadow of the activity's location manager. open sets it and simulate uses it, so simulate
     * must run after open.
     */
    private ShadowLocationManager locations;

    private SatelliteFinderActivity open(boolean permitted, Location lastKnown) {
        ActivityController<SatelliteFinderActivity> controller = Robolectric.buildActivity(SatelliteFinderActivity.class);
        // Permission and the last known fix are set before setup, because the activity reads both
        // while it starts.
        if (permitted) {
            shadowOf(controller.get().getApplication()).grantPermissions(ACCESS_FINE_LOCATION);
        }
        locations = shadowOf((LocationManager) controller.get().getSystemService(Context.LOCATION_SERVICE));
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, lastKnown);
        SatelliteFinderActivity activity = controller.setup().get();
        // Runs the work the activity posted to the main looper during start-up, so the screen is
        // filled before open returns.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private void simulate(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        // Gives the fix the current elapsed-realtime time, so it reads as just taken.
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        locations.simulateLocation(location);
        // Advances the main looper by one second so a delivered fix reaches the screen before the
        // caller asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static void assertShown(SatelliteFinderActivity activity, String latitude, String longitude) {
        assertEquals(latitude, Screens.text(activity, R.id.text_lat));
        assertEquals(longitude, Screens.text(activity, R.id.text_long));
    }

    @Test
    public void showsTheLastKnownLocationRounded() {
        Location paris = new Location(LocationManager.GPS_PROVIDER);
        paris.setLatitude(48.85661);
        paris.setLongitude(2.35222);
        SatelliteFinderActivity activity = open(true, paris);
        // 48.85661 rounds to 48.857 and 2.35222 to 2.352. getLatitude gives the rounded value
        // exactly, hence the zero tolerance.
        assertShown(activity, "48.857", "2.352");
        assertEquals(48.857, activity.getLatitude(), 0);
    }

    @Test
    public void withoutALastLocationTwoFreshFixesAreShown() {
        SatelliteFinderActivity activity = open(true, null);
        assertEquals(LocationRequest.PRIORITY_HIGH_ACCURACY, activity.locationRequest.getPriority());
        // Only two updates are requested, so the third fix below leaves the second on screen:
        // 34.052 and -118.244 stay.
        assertEquals(2, activity.locationRequest.getNumUpdates());
        simulate(40.71277, -74.00597);
        assertShown(activity, "40.713", "-74.006");
        simulate(34.05223, -118.24368);
        assertShown(activity, "34.052", "-118.244");
        simulate(51.5074, -0.1278);
        assertShown(activity, "34.052", "-118.244");
    }

    @Test
    public void withoutPermissionNothingIsRegistered() {
        SatelliteFinderActivity activity = open(false, null);
        simulate(40.71277, -74.00597);
        // With no permission the fix never arrives, and both fields keep their starting 0.0.
        assertShown(activity, "0.0", "0.0");
    }
}
