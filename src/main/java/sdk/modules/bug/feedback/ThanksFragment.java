/*
 * Dialog fragment made of the fragment_thanks layout alone; initViews binds nothing, so the
 * inflated view shows as it is.
 */
package sdk.modules.bug.feedback;

import android.os.Bundle;
import android.view.View;

import com.instabug.library.core.ui.BaseContract;
import com.mitanor.satellitefinder.aligndishangle.R;

import app.ui.fragment.BaseDialogFragment;

/**
 * Thanks the user once a report is sent.
 */
public class ThanksFragment extends BaseDialogFragment<BaseContract.Presenter> {

    @Override
    public int getLayout() {
        return R.layout.fragment_thanks;
    }

    @Override
    public void initViews(View rootView, Bundle savedInstanceState) {
    }
}
