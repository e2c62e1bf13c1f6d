/*
 * Robolectric tests of the rate prompt that AreaActivity shows. The first open records an install
 * date and a launch count and shows a non-cancelable dialog with three buttons. Each button is
 * then pressed, and the screen opened again to see whether the prompt returns.
 */
package com.mitanor.satellitefinder.aligndishangle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.Button;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import listeners.RatePromptCallback;

import preferences.RatePreferences;

import rating.RatePrompt;

@RunWith(RobolectricTestRunner.class)
public class AreaActivityTest {

    @Before
    public void freshPrompt() {
        // The prompt is held in a static, so without this one test's prompt and its context would
        // carry into the next.
        RatePrompt.instance = null;
    }

    private static AreaActivity open() {
        // setup takes the activity through create, start and resume; idle then runs whatever those
        // steps posted to the main looper.
        AreaActivity activity = Robolectric.buildActivity(AreaActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Opens the screen; returns its rate dialog, or null when none showed. */
    private static AlertDialog openForDialog() {
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        open();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Comparing with the dialog seen before tells a new dialog from one left over from an
        // earlier open.
        return dialog == before ? null : dialog;
    }

    private static int press(AlertDialog dialog, int button) {
        // Taken while the dialog's listeners hold it: the weak reference may be cleared later.
        RatePromptCallback callback = RatePrompt.instance.config.listenerRef.get();
        // The dialog routes the click through its handler and then dismisses itself, so the looper
        // is drained before the checks.
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // The callback got which, so this is the dialog's BUTTON_* constant for the pressed
        // button.
        return callback.which;
    }

    @Test
    public void firstOpenCountsTheLaunchShowsTheDialogAndGetsTheMap() {
        AreaActivity activity = open();
        SharedPreferences preferences = RatePreferences.get(activity);
        // Checks only that some install date was stored, not its value.
        assertTrue(preferences.getLong("android_rate_install_date", 0) > 0);
        assertEquals(1, preferences.getInt("android_rate_launch_times", 0));
        assertNotNull(activity.map);
        assertTrue(Screens.texts(activity).contains("Map"));

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // Not cancelable, so only a button closes it.
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals("Rate this app", shadowOf(dialog).getTitle().toString());
        assertEquals(activity.getString(R.string.rate_dialog_message), shadowOf(dialog).getMessage().toString());
        String[] labels = {"Rate it now", "Remind me later", "No, thanks"};
        int[] buttons = {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEUTRAL, DialogInterface.BUTTON_NEGATIVE};
        for (int i = 0; i < buttons.length; i++) {
            assertEquals(labels[i], ((Button) dialog.getButton(buttons[i])).getText().toString());
        }
    }

    @Test
    public void remindLaterWaitsADay() {
        AlertDialog dialog = openForDialog();
        assertEquals(DialogInterface.BUTTON_NEUTRAL, press(dialog, DialogInterface.BUTTON_NEUTRAL));
        // Opening again at once shows nothing, because the remind time was just set.
        assertEquals(null, openForDialog());

        SharedPreferences preferences = RatePreferences.get(RatePrompt.instance.context);
        long remindDate = preferences.getLong("android_rate_remind_interval", 0);
        // Moves the stored press back by one day plus one millisecond (86 400 000 ms is a day),
        // just past the wait. commit writes synchronously before the next open.
        preferences.edit().putLong("android_rate_remind_interval", remindDate - 86_400_001L).commit();
        assertNotNull(openForDialog());
    }

    @Test
    public void noThanksStopsThePromptForGood() {
        assertEquals(DialogInterface.BUTTON_NEGATIVE, press(openForDialog(), DialogInterface.BUTTON_NEGATIVE));
        // A second open shows no dialog, since the show flag is now false.
        assertEquals(null, openForDialog());
    }

    @Test
    public void rateNowOpensTheStorePageAndStopsThePrompt() {
        AlertDialog dialog = openForDialog();
        assertEquals(DialogInterface.BUTTON_POSITIVE, press(dialog, DialogInterface.BUTTON_POSITIVE));
        AreaActivity activity = (AreaActivity) RatePrompt.instance.context;
        assertEquals("https://play.google.com/store/apps/details?id=" + activity.getPackageName(),
                shadowOf(activity).getNextStartedActivity().getDataString());
        // Rate now also ends the prompt for later opens.
        assertEquals(null, openForDialog());
    }
}
