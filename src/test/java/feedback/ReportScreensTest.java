/*
 * Drives the report screens: the disclaimer list built from report data, its details screen and
 * back navigation, and the thanks screen with its dialog on or off. The thanks test changes the
 * shared SettingsProvider singleton and resets the flag in a finally block.
 */
package feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DialogFragment;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.widget.ListView;
import android.widget.TextView;

import com.instabug.library.R;

import feedback.disclaimer.DisclaimerAdapter;
import feedback.disclaimer.DisclaimerFragment;
import feedback.disclaimer.DisclaimerItem;
import feedback.example.DisclaimerExampleActivity;
import feedback.thanks.ThanksActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import sdk.modules.bug.settings.SettingsProvider;

@RunWith(RobolectricTestRunner.class)
public class ReportScreensTest {

    @Test
    public void disclaimerListsTheReportAndOpensDetailsOfAClickableRow() {
        ActivityController<DisclaimerExampleActivity> controller =
                Robolectric.buildActivity(DisclaimerExampleActivity.class).setup();
        DisclaimerExampleActivity activity = controller.get();
        assertEquals("Report data", activity.getTitle().toString());
        ListView list = activity.findViewById(R.id.instabug_disclaimer_list);
        List<String> keys = new ArrayList<>();
        DisclaimerAdapter adapter = (DisclaimerAdapter) list.getAdapter();
        for (DisclaimerItem item : adapter.items) {
            keys.add(item.key);
        }
        // Keys come in this fixed order, with MEMORY and STORAGE in capitals. Item 5 is MEMORY and
        // item 7 is STORAGE, each read as two GB amounts split by a slash.
        assertEquals(List.of("bundle_id", "app_version", "device", "device_rooted", "duration", "MEMORY",
                "reported_at", "STORAGE", "user_data", "wifi_state"), keys);
        assertEquals("0.512/2.0 GB", adapter.items.get(5).value);
        assertEquals("12.5/32.0 GB", adapter.items.get(7).value);

        // Makes the ListView create its row views, which getChildAt below needs; before this there
        // are none.
        shadowOf(list).populateItems();
        int userData = keys.indexOf("user_data");
        CharSequence key = ((TextView) list.getChildAt(userData).findViewById(R.id.tvKey)).getText();
        // The user_data row is marked by one underline span on its key and has an empty value. Row
        // 1, app_version, shows 1.0.
        assertEquals(1, ((Spanned) key).getSpans(0, key.length(), UnderlineSpan.class).length);
        assertEquals("", ((TextView) list.getChildAt(userData).findViewById(R.id.tvValue)).getText().toString());
        assertEquals("1.0", ((TextView) list.getChildAt(1).findViewById(R.id.tvValue)).getText().toString());

        shadowOf(list).performItemClick(0);
        // Clicking bundle_id adds no fragment, so the back stack stays empty.
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
        shadowOf(list).performItemClick(userData);
        // Fragment transactions run later on the main looper, so it must be idled before the
        // details view exists.
        shadowOf(Looper.getMainLooper()).idle();
        TextView details = activity.findViewById(R.id.instabug_disclaimer_details);
        assertEquals("dish: 80 cm, LNB: universal", details.getText().toString());

        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // The first back pops the details and leaves DisclaimerFragment in the content frame. The
        // second back leaves the list and starts ThanksActivity.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof DisclaimerFragment);
        activity.onBackPressed();
        assertEquals(ThanksActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        controller.pause().stop().destroy();
        // After destroy the title reads Send report instead of Report data.
        assertEquals("Send report", activity.getTitle().toString());
    }

    @Test
    public void thanksShowsItsDialogOrFinishesWhenTurnedOff() {
        ThanksActivity activity = Robolectric.buildActivity(ThanksActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog fragment is found by its tag in the platform fragment manager, not the
        // support one.
        DialogFragment thanks = (DialogFragment) activity.getFragmentManager().findFragmentByTag("Instabug-Thanks-Fragment");
        assertTrue(thanks.getDialog().isShowing());
        assertFalse(activity.isFinishing());

        // With shouldShowThanks off, a new ThanksActivity finishes instead of showing the dialog.
        SettingsProvider.getInstance().shouldShowThanks = false;
        try {
            ThanksActivity off = Robolectric.buildActivity(ThanksActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(off.isFinishing());
        } finally {
            // Restored in finally, so later tests see the flag on even when the assertion fails.
            SettingsProvider.getInstance().shouldShowThanks = true;
        }
    }
}
