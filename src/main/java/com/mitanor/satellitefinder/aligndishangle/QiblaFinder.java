/*
 * Turns a compass image using the orientation sensor, and points a second image from the device's
 * last known location toward the fixed coordinates set in updateQiblaDirection. Each sensor event
 * rounds the azimuth into heading and asks for location access if it is missing. It then shows a
 * GPS dialog when GPS is off, or reads a last known fix and calls updateQiblaDirection, and
 * finally animates the compass. updateQiblaDirection shows the coordinates and bearing and rotates
 * the needle to bearing minus heading. It shows a label and plays a sound when the whole degrees
 * match. compassRotation and needleRotation keep each animation's end angle, so the next animation
 * starts from it.
 */
package com.mitanor.satellitefinder.aligndishangle;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import base.BaseActivity;

import com.google.android.gms.location.FusedLocationProviderClient;

import listeners.DismissListener;
import listeners.GpsSettingsListener;

import permissions.PermissionHelper;

public class QiblaFinder extends BaseActivity implements SensorEventListener {
    public ImageView compassImage, qiblaImage;
    /**
     * heading holds whole degrees from the sensor. compassRotation is never reduced to 0 to 360,
     * so repeated turns in one direction keep growing it.
     */
    public float heading, compassRotation = 0.0f, needleRotation = 0.0f,bearingDifference;
    public SensorManager sensorManager;
    public TextView bearingText, longitudeText, latitudeText, altitudeText, alignedText;
    public MediaPlayer alignSound;
    public float longitude, latitude, altitude;
    public LocationManager locationManager;
    public AlertDialog gpsDialog;
    /**
     * The flag starts false in each new instance, so access is requested again after the activity
     * is recreated.
     */
    public boolean permissionRequested;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qibla_finder);


        bearingText = findViewById(R.id.txt_angle);
        longitudeText = findViewById(R.id.txt_longitude);
        latitudeText = findViewById(R.id.txt_latitude);
        altitudeText = findViewById( R.id.txt_altitude );
        alignedText = findViewById(R.id.txt_aligned);
        compassImage = findViewById( R.id.img_compass);
        qiblaImage = findViewById(R.id.img_arrow);
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);

        // The location client is created here but the instance is not kept
        new FusedLocationProviderClient(this);
        alignSound = MediaPlayer.create(this, R.raw.align);
    }


    @Override
    public final void onSensorChanged(SensorEvent event) {

        // The first value of the orientation sensor is the azimuth in degrees. Math.round turns
        // 123.6 into 124, and the result is stored as a float.
        heading = Math.round(event.values[0]);

        // Fine location is requested once per visit, only when neither fine nor coarse access is
        // granted, under request code 101.
        if(!permissionRequested && PermissionHelper.check(this,Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && PermissionHelper.check(this,Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            permissionRequested = true;
            PermissionHelper.request(this,new String[]{Manifest.permission.ACCESS_FINE_LOCATION},101);
        }
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // With GPS off, the dialog offers the GPS settings and no location is read for this event.
        // A new dialog is shown only when the last one has closed.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            if (gpsDialog == null || !gpsDialog.isShowing()) {
                final AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage("Enable GPS")
                        .setCancelable(false)
                        .setPositiveButton("Yes",new GpsSettingsListener(this,2))
                        .setNegativeButton("No",new DismissListener());
                gpsDialog = builder.create();
                gpsDialog.show();
            }
        }
        else if(PermissionHelper.check(this,Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && PermissionHelper.check(this,Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // No location is read without access; it is requested above, once per visit.
            if (!permissionRequested) {
                permissionRequested = true;
                PermissionHelper.request(this,new String[]{Manifest.permission.ACCESS_FINE_LOCATION},101);
            }
        }
        else{
            // Only cached fixes are read on each event; no new location update is requested.
            Location gpsLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            Location networkLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            Location passiveLocation = locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
            // The GPS fix, when present, is applied first. The following chain looks only at the
            // network and passive fixes: a network fix overwrites the GPS values, a passive fix is
            // used only when there is no network fix, and the toast appears whenever both of those
            // are null.
            if (gpsLocation != null) {
                latitude = (float) gpsLocation.getLatitude();
                longitude = (float) gpsLocation.getLongitude();
                altitude = (float) gpsLocation.getAltitude();
                updateQiblaDirection();
            }
            if (networkLocation != null) {
                latitude = (float) networkLocation.getLatitude();
                longitude = (float) networkLocation.getLongitude();
                altitude = (float) networkLocation.getAltitude();
                updateQiblaDirection();
            }
            else if (passiveLocation != null) {
                latitude = (float) passiveLocation.getLatitude();
                longitude = (float) passiveLocation.getLongitude();
                altitude = (float) passiveLocation.getAltitude();
                updateQiblaDirection();
            }
            else{
                Toast.makeText(this, "Sorry, Your location could not found", Toast.LENGTH_SHORT).show();
            }
        }
        // Rotates about the image centre from the last angle to -heading, so the image turns
        // against the device: a heading of 90 leaves the image at -90. The end angle is taken
        // within half a turn of the last one, so crossing north turns a few degrees.
        float toAngle = compassRotation + ((-heading - compassRotation) % 360 + 540) % 360 - 180;
        // Worked example: a last angle of -350 and a heading of 10 give (-10+350)%360 = 340,
        // (340+540)%360 = 160 and 160-180 = -20. toAngle is therefore -370, a turn of 20 degrees
        // instead of 340.
        RotateAnimation rotateAnimation = new RotateAnimation(compassRotation, toAngle, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);


        // Fill-after keeps the image at the end angle once the 210 ms animation ends. Without it
        // the image would jump back to its layout angle, away from where the next animation
        // starts.
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setDuration(210);
        compassImage.startAnimation(rotateAnimation);
        compassRotation = toAngle;




    }
    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(this, MainActivity.class));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Releases the player created in onCreate. onPause runs before onDestroy and has already
        // unregistered the listener, so no further sensor events reach updateQiblaDirection.
        alignSound.release();
    }

    @Override
    public final void onPause() {
        super.onPause();
        sensorManager.unregisterListener(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause limits sensor events to the time the
        // screen is in front, at the faster game rate.
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_GAME);
    }

    public final void updateQiblaDirection() {
        // Both Location objects exist only so bearingTo can be used; the provider string does not
        // affect the bearing.
        Location devicePosition = new Location(LocationManager.GPS_PROVIDER);
        devicePosition.setLongitude(longitude);
        devicePosition.setLatitude(latitude);
        devicePosition.setAltitude(altitude);


        Location qibla = new Location(LocationManager.GPS_PROVIDER);
        qibla.setLatitude(21.422487);
        qibla.setLongitude(39.826206);

        // bearingTo gives degrees east of true north from -180 to 180. Negative results are moved
        // into 0 to 360, so -45 becomes 315.
        float bearTo = devicePosition.bearingTo(qibla);
        if (bearTo < 0) {
            bearTo += 360;
        }
        // The cast truncates, so 315.8 is shown as 315.
        int bearing = (int) bearTo;
        longitudeText.setText(longitude + "°");
        latitudeText.setText(latitude + "°");
        altitudeText.setText(altitude + " m");
        bearingText.setText(bearing + "°");

        bearingDifference = heading - bearTo;
            // Each branch rotates the needle to bearTo minus heading. A heading of 30 with a
            // bearing of 100 gives 70, a heading of 100 with a bearing of 30 gives -70, and equal
            // values give 0. The angle is not wrapped: a heading of 350 with a bearing of 10 gives
            // -340.
            if (heading > bearTo) {
                bearingDifference = heading - bearTo;
                RotateAnimation rotateAnimation = new RotateAnimation(needleRotation, -bearingDifference,Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                rotateAnimation.setDuration(210);
                rotateAnimation.setFillAfter(true);
                qiblaImage.startAnimation(rotateAnimation);
                needleRotation = -bearingDifference;

            } else if (heading < bearTo) {
                bearingDifference = bearTo - heading;
                RotateAnimation rotateAnimation = new RotateAnimation(needleRotation, bearingDifference,Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                rotateAnimation.setDuration(210);
                rotateAnimation.setFillAfter(true);
                qiblaImage.startAnimation(rotateAnimation);
                needleRotation = bearingDifference;


            } else if (heading == bearTo) {

                RotateAnimation rotateAnimation = new RotateAnimation(needleRotation, 0,Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                rotateAnimation.setDuration(210);
                rotateAnimation.setFillAfter(true);
                qiblaImage.startAnimation(rotateAnimation);

                needleRotation = 0;
            }

        // The rounded heading is compared with the truncated bearing. A bearing of 100.7 and a
        // heading of 100 count as aligned, and the sound is started again on each event for as
        // long as they match.
        if ((int) heading == bearing) {
            alignedText.setVisibility(View.VISIBLE);
            alignSound.start();

        } else {
            alignedText.setVisibility(View.GONE);
        }
    }
}
