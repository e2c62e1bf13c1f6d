/*
 * View contract for the thanks screen, with error and success callbacks taking int arguments.
 */
package feedback.thanks;

import androidx.fragment.app.Fragment;

import com.instabug.library.core.ui.BaseContract;

public interface ThanksView extends BaseContract.View<Fragment> {

    void showError(int title);

    void showSuccess(int thanks_message);
}
