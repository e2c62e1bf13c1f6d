/*
 * Builds a sample report when created: a State with this app's package, the device model and fixed
 * figures is wrapped in a BaseReport and stored in the ReportManager singleton, and then
 * DisclaimerFragment fills the content area. Row clicks stack a detail fragment over it. Back pops
 * those first and, once the back stack is empty, opens ThanksActivity and finishes. As
 * DisclaimerHost, it hands out its title as the report text.
 */
package feedback.example;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.instabug.library.model.BaseReport;
import com.instabug.library.model.State;

import feedback.disclaimer.DisclaimerDetailFragment;
import feedback.disclaimer.DisclaimerFragment;
import feedback.disclaimer.DisclaimerItem;
import feedback.thanks.ThanksActivity;

import sdk.modules.bug.ReportManager;
import sdk.modules.bug.feedback.DisclaimerHost;

/**
 * Example host of the report screens (see the README): it sets a report, shows its disclaimer and
 * the details of a clickable row; Back from the disclaimer sends the report and shows the thanks.
 */
public class DisclaimerExampleActivity extends AppCompatActivity
        implements DisclaimerHost, DisclaimerFragment.ItemListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This title is what getReportText later returns.
        setTitle("Send report");
        State state = new State();
        state.appPackageName = getPackageName();
        state.appVersion = "1.0";
        state.device = Build.MODEL;
        state.usedMemory = 512;
        state.totalMemory = 2000;
        state.usedStorage = 12500;
        state.totalStorage = 32000;
        state.userData = "dish: 80 cm, LNB: universal";
        // Set before commitNow runs the transaction, so the report is in place when the fragment
        // attaches.
        ReportManager.getInstance().report = new BaseReport(state);
        // replace with no back stack entry, so Back on the disclaimer falls to the else branch of
        // onBackPressed.
        getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, new DisclaimerFragment()).commitNow();
    }

    @Override
    public String getReportText() {
        // String.valueOf turns a null title into the text null.
        return String.valueOf(getTitle());
    }

    @Override
    public void setTitle(String title) {
        super.setTitle(title);
    }

    @Override
    public void showDetails(DisclaimerItem item) {
        Bundle arguments = new Bundle();
        arguments.putSerializable("disclaimer", item);
        DisclaimerDetailFragment details = new DisclaimerDetailFragment();
        details.setArguments(arguments);
        getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, details).addToBackStack(null).commit();
    }

    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            super.onBackPressed();
        } else {
            startActivity(new Intent(this, ThanksActivity.class));
            finish();
        }
    }
}
