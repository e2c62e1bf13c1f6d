/*
 * Shows the full value of one DisclaimerItem, read as a Serializable from the fragment arguments
 * under the key "disclaimer", in a single text view. If there are no arguments, no item or no text
 * view, the view is left unchanged.
 */
package feedback.disclaimer;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.instabug.library.R;
import com.instabug.library.core.ui.InstabugBaseFragment;

public class DisclaimerDetailFragment extends InstabugBaseFragment {
    public TextView detailsText;
    public final static int DEFAULT_VALUE = 0;

    @Override
    public int getLayout() {
        return R.layout.instabug_lyt_disclaimer_details;
    }

    @Override
    public void initViews(View rootView, Bundle savedInstance) {
        detailsText = findViewById(R.id.instabug_disclaimer_details);
        if (getArguments() != null && getArguments().getSerializable("disclaimer") != null) {
            DisclaimerItem currentItem = (DisclaimerItem) getArguments().getSerializable("disclaimer");
            // String.valueOf turns a null value into the text "null" rather than throwing.
            if (detailsText != null && currentItem != null)
                detailsText.setText(String.valueOf(currentItem.value));
        }
    }
}
