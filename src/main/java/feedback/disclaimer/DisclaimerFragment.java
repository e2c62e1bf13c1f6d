/*
 * Collects fields from the current report's State into DisclaimerItems, shows them through a
 * DisclaimerAdapter, and passes taps on clickable rows to the host's ItemListener. onAttach takes
 * the ItemListener and DisclaimerHost from the host activity. initViews saves the host's report
 * text and replaces the title, and onDestroy puts the saved text back as the title. onDetach drops
 * the host reference afterwards, so the title is restored before the reference goes away.
 */
package feedback.disclaimer;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.instabug.library.Feature;
import com.instabug.library.R;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.core.ui.InstabugBaseFragment;
import com.instabug.library.model.BaseReport;
import com.instabug.library.model.State;
import com.instabug.library.util.SystemServiceUtils;

import sdk.modules.bug.ReportManager;
import sdk.modules.bug.feedback.DisclaimerHost;
import sdk.modules.core.utils.collections.ItemUtils;

import java.util.ArrayList;

public class DisclaimerFragment extends InstabugBaseFragment {

    public interface ItemListener {
        void showDetails(DisclaimerItem item);
    }

    public ListView listView;
    public DisclaimerAdapter adapter;
    public ItemListener detailListener;
    /**
     * Holds the host's report text between initViews and onDestroy so the title can be restored.
     */
    public CharSequence reportText = "";
    public DisclaimerHost callbacks;

    @Override
    public int getLayout() {
        return R.layout.instabug_lyt_disclaimer;
    }

    @Override
    public void initViews(View rootView, Bundle savedInstanceState) {
        // Hides the soft keyboard so it does not cover the list.
        if (getActivity() != null)
            SystemServiceUtils.hideInputMethod(getActivity());
        // With no context, no adapter is created, and the check before setAdapter then leaves the
        // list empty with no click handling.
        if (getContext() != null) {
            ArrayList<DisclaimerItem> items = new ArrayList<>();
            BaseReport report = ReportManager.getInstance().report;
            // With no report or no state, the adapter still gets an empty list.
            if (report != null && report.getState() != null) {
                State state = report.getState();
                // Rows appear in the order they are added here. Optional fields are added only
                // when non-null, while rooted, duration, memory, reported_at, storage and
                // wifi_state are added whenever a state exists.
                if (state.getAppPackageName() != null)
                    ItemUtils.addItem(new DisclaimerItem("bundle_id", state.getAppPackageName()), items);
                if (state.getAppVersion() != null)
                    ItemUtils.addItem(new DisclaimerItem("app_version", state.getAppVersion()), items);
                // A level of 80 with state "Charging" gives "80%, Charging"; the row is skipped
                // when the battery state is null, whatever the level.
                if (state.getBatteryState() != null)
                    ItemUtils.addItem(new DisclaimerItem("BATTERY",
                            state.getBatteryLevel() + "%, " + state.getBatteryState()), items);
                if (state.getCarrier() != null)
                    ItemUtils.addItem(new DisclaimerItem("carrier", state.getCarrier()), items);
                // The console log row depends on the feature being enabled rather than on a null
                // check.
                if (InstabugCore.getFeatureState(Feature.CONSOLE_LOGS) == Feature.State.ENABLED) {
                    DisclaimerItem consoleLogItem = new DisclaimerItem("console_log", state.getConsoleLog().toString());
                    consoleLogItem.clickable = true;
                    ItemUtils.addItem(consoleLogItem, items);
                }
                if (state.getCurrentView() != null)
                    ItemUtils.addItem(new DisclaimerItem("current_view", state.getCurrentView()), items);
                if (state.getScreenDensity() != null)
                    ItemUtils.addItem(new DisclaimerItem("density", state.getScreenDensity()), items);
                if (state.getDevice() != null)
                    ItemUtils.addItem(new DisclaimerItem("device", state.getDevice()), items);
                ItemUtils.addItem(new DisclaimerItem("device_rooted", String.valueOf(state.isDeviceRooted())), items);
                ItemUtils.addItem(new DisclaimerItem("duration", String.valueOf(state.getDuration())), items);
                if (state.getUserEmail() != null)
                    ItemUtils.addItem(new DisclaimerItem("email", state.getUserEmail()), items);
                if (state.getInstabugLog() != null) {
                    DisclaimerItem instabugLogItem = new DisclaimerItem("instabug_log", state.getInstabugLog());
                    instabugLogItem.clickable = true;
                    ItemUtils.addItem(instabugLogItem, items);
                }
                if (state.getLocale() != null)
                    ItemUtils.addItem(new DisclaimerItem("locale", state.getLocale()), items);
                // Float division keeps the fraction: 2500 used and 8000 total give "2.5/8.0 GB".
                ItemUtils.addItem(new DisclaimerItem("MEMORY",
                        state.getUsedMemory() / 1000.0F + "/" + state.getTotalMemory() / 1000.0F + " GB"), items);
                if (state.getNetworkLogs() != null) {
                    DisclaimerItem networkLogItem = new DisclaimerItem("network_log", state.getNetworkLogs());
                    networkLogItem.clickable = true;
                    ItemUtils.addItem(networkLogItem, items);
                }
                if (state.getScreenOrientation() != null)
                    ItemUtils.addItem(new DisclaimerItem("orientation", state.getScreenOrientation()), items);
                if (state.getOS() != null)
                    ItemUtils.addItem(new DisclaimerItem("os", state.getOS()), items);
                ItemUtils.addItem(new DisclaimerItem("reported_at", String.valueOf(state.getReportedAt())), items);
                if (state.getScreenSize() != null)
                    ItemUtils.addItem(new DisclaimerItem("screen_size", state.getScreenSize()), items);
                if (state.getSdkVersion() != null)
                    ItemUtils.addItem(new DisclaimerItem("sdk_version", state.getSdkVersion()), items);
                ItemUtils.addItem(new DisclaimerItem("STORAGE",
                        state.getUsedStorage() / 1000.0F + "/" + state.getTotalStorage() / 1000.0F + " GB"), items);
                if (state.getUserAttributes() != null) {
                    DisclaimerItem userAttributesItem = new DisclaimerItem("user_attributes", state.getUserAttributes());
                    userAttributesItem.clickable = true;
                    ItemUtils.addItem(userAttributesItem, items);
                }
                if (state.getUserData() != null) {
                    DisclaimerItem userDataItem = new DisclaimerItem("user_data", state.getUserData());
                    userDataItem.clickable = true;
                    ItemUtils.addItem(userDataItem, items);
                }
                // The user-steps and repro-steps rows depend on their features' states, like the
                // console log row.
                if (InstabugCore.getFeatureState(Feature.TRACK_USER_STEPS) == Feature.State.ENABLED) {
                    DisclaimerItem userStepsItem = new DisclaimerItem("user_steps", state.getUserSteps().toString());
                    userStepsItem.clickable = true;
                    ItemUtils.addItem(userStepsItem, items);
                }
                if (InstabugCore.getFeatureState(Feature.REPRO_STEPS) == Feature.State.ENABLED) {
                    DisclaimerItem reproStepsItem = new DisclaimerItem("user_repro_steps", state.getVisualUserSteps());
                    reproStepsItem.clickable = true;
                    ItemUtils.addItem(reproStepsItem, items);
                }
                if (state.getWifiSSID() != null)
                    ItemUtils.addItem(new DisclaimerItem("wifi_ssid", state.getWifiSSID()), items);
                ItemUtils.addItem(new DisclaimerItem("wifi_state", String.valueOf(state.isWifiEnable())), items);
            }
            adapter = new DisclaimerAdapter(getContext(), items);
        }
        listView = findViewById(R.id.instabug_disclaimer_list);
        if (listView != null && adapter != null) {
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    if (adapter != null) {
                        DisclaimerItem currentItem;
                        // The position indexes the adapter's list, which is the list getView drew
                        // the tapped row from.
                        currentItem = adapter.items.get(position);
                        // Taps on non-clickable rows, or taps made when no listener is attached,
                        // are ignored.
                        if (currentItem.clickable && detailListener != null) {
                            detailListener.showDetails(currentItem);
                        }
                    }
                }
            });
        }
        if (callbacks != null) {
            // The current report text is read before setTitle replaces it, so onDestroy can
            // restore it.
            reportText = callbacks.getReportText();
            callbacks.setTitle(getString(R.string.ib_str_report_data));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Host references are set only when the activity implements DisclaimerHost; otherwise both
        // stay null, and taps and title updates are skipped. If the context is not also an
        // ItemListener, the cast failure is rethrown with a message naming the context.
        if (getActivity() instanceof DisclaimerHost) {
            try {
                detailListener = (ItemListener) context;
                callbacks = (DisclaimerHost) getContext();
            } catch (ClassCastException exception) {
                throw new ClassCastException(context.toString() + " must implement DisclaimerFragment.Callbacks");
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        // Without this, onCreateOptionsMenu would not be called for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clears the host's menu items while this screen is shown.
        menu.clear();
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Puts back the title saved in initViews before onDetach clears callbacks.
        if (callbacks != null)
            callbacks.setTitle(String.valueOf(reportText));
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callbacks = null;
    }
}
