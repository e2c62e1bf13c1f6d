/*
 * Robolectric tests of QiblaFinder. open builds the screen with its align sound registered, an
 * orientation sensor, optional location permissions, the GPS provider on or off, and any last
 * known fixes. Each test then feeds headings through Screens.sense and checks texts, rotations,
 * dialogs, toasts or permission requests.
 */
package com.mitanor.satellitefinder.aligndishangle;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.hardware.Sensor;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class QiblaFinderTest {

    private QiblaFinder open(boolean permitted, boolean gps, Location... fixes) {
        // buildActivity creates the activity without running its lifecycle, so everything set
        // below is in place before onCreate.
        ActivityController<QiblaFinder> controller = Robolectric.buildActivity(QiblaFinder.class);
        Context context = controller.get();
        // ShadowMediaPlayer can only prepare a data source registered this way; MediaInfo takes a
        // 200 ms duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://"
                + context.getPackageName() + "/" + R.raw.align), new ShadowMediaPlayer.MediaInfo(200, 0));
        Screens.addSensor(context, Sensor.TYPE_ORIENTATION);
        if (permitted) {
            // Without this the screen sees neither permission.
            shadowOf(controller.get().getApplication()).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
        }
        LocationManager locations = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, gps);
        for (Location fix : fixes) {
            // Fixes are kept per provider, so a test can give both GPS and network ones.
            shadowOf(locations).setLastKnownLocation(fix.getProvider(), fix);
        }
        return controller.setup().get();
    }

    private static Location fix(String provider, double latitude, double longitude) {
        Location location = new Location(provider);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        return location;
    }

    @Test
    public void headingOnTheQiblaBearingShowsAlignedAndPlaysTheSound() {
        QiblaFinder activity = open(true, true, fix(LocationManager.NETWORK_PROVIDER, 51.5074, -0.1278));
        Screens.sense(activity, 118f, 0, 0);
        // The heading prints as whole degrees, 118°.
        assertEquals("118°", Screens.text(activity, R.id.txt_angle));
        assertEquals("51.5074°", Screens.text(activity, R.id.txt_latitude));
        assertEquals("-0.1278°", Screens.text(activity, R.id.txt_longitude));
        // The fix has no altitude, so 0.0 m.
        assertEquals("0.0 m", Screens.text(activity, R.id.txt_altitude));
        // The compass image turns against the heading: 118 gives -118.
        assertEquals(-118f, Screens.rotation(activity.compassImage)[1], 0f);
        // At 118 the screen counts the device as aligned, showing the text and starting the sound.
        assertEquals(View.VISIBLE, activity.alignedText.getVisibility());
        assertTrue(activity.alignSound.isPlaying());

        // Thirty degrees further, the aligned text hides and the qibla image turns below -29.
        Screens.sense(activity, 148f, 0, 0);
        assertEquals(View.GONE, activity.alignedText.getVisibility());
        assertTrue(Screens.rotation(activity.qiblaImage)[1] < -29);
    }

    @Test
    public void theNetworkFixOutranksGps() {
        // With both fixes present, the network one is shown though GPS is on.
        QiblaFinder activity = open(true, true, fix(LocationManager.GPS_PROVIDER, 40.7128, -74.006),
                fix(LocationManager.NETWORK_PROVIDER, 51.5074, -0.1278));
        Screens.sense(activity, 10f, 0, 0);
        assertEquals("51.5074°", Screens.text(activity, R.id.txt_latitude));
    }

    @Test
    public void noFixSaysSo() {
        QiblaFinder lost = open(true, true);
        Screens.sense(lost, 10f, 0, 0);
        // The toast text is checked word for word, as the screen writes it.
        assertEquals("Sorry, Your location could not found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void gpsOffOffersTheLocationSettings() {
        QiblaFinder activity = open(true, false);
        Screens.sense(activity, 10f, 0, 0);
        // A second reading adds no second dialog: exactly one is shown.
        Screens.sense(activity, 10f, 0, 0);
        assertEquals(1, ShadowAlertDialog.getShownDialogs().size());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Enable GPS", shadowOf(dialog).getMessage().toString());
        // Positive opens the location settings for a result.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.intent.getAction());
        // The screen's result comes back under request code 2.
        assertEquals(2, settings.requestCode);

        // With GPS still off, the next reading offers the dialog again; its negative button only
        // closes it.
        Screens.sense(activity, 10f, 0, 0);
        AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
        again.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(again.isShowing());
    }

    @Test
    public void withoutPermissionFineLocationIsRequestedOnce() {
        QiblaFinder activity = open(false, true);
        Screens.sense(activity, 10f, 0, 0);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        Screens.sense(activity, 10f, 0, 0);
        // Same request object, so the second reading asked for nothing more.
        assertSame(request, shadowOf(activity).getLastRequestedPermission());
        assertEquals(101, request.requestCode);
        // Only fine location is requested, under code 101.
        assertArrayEquals(new String[] {ACCESS_FINE_LOCATION}, request.requestedPermissions);
    }
}
