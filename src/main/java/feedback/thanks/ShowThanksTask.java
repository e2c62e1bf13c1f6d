/*
 * Runs on the given ThanksActivity: if the settings ask for it, it shows a new ThanksFragment
 * under a fixed tag, and otherwise it finishes the activity.
 */
package feedback.thanks;

import android.os.Bundle;

import sdk.modules.bug.feedback.ThanksFragment;
import sdk.modules.bug.settings.CoreInstance;
import sdk.modules.bug.settings.SettingsProvider;

import java.util.Objects;

public class ShowThanksTask implements Runnable {

    public final ThanksActivity presentedView;


    public ShowThanksTask(ThanksActivity owner) {
        presentedView = owner;
    }

    @Override
    public void run() {
        // Throws a NullPointerException before the settings are read if no core instance exists.
        Objects.requireNonNull(CoreInstance.getInstance());
        if (SettingsProvider.getInstance().shouldShowThanks) {
            Bundle bundle = new Bundle();
            ThanksFragment thanksFragment = new ThanksFragment();
            thanksFragment.setArguments(bundle);
            // With no fragment manager, nothing is shown and the activity is not finished.
            if (presentedView.getFragmentManager() != null)
                thanksFragment.show(presentedView.getFragmentManager(), "Instabug-Thanks-Fragment");
        } else {
            presentedView.finishActivity();
        }
    }

}
