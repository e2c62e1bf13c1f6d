/*
 * Base dialog fragment that inflates a layout chosen by the subclass, passes the inflated root to
 * the subclass for setup, and logs each lifecycle callback. The root view is held only between
 * onCreateView and onDestroyView, and findViewById searches within it.
 */
package app.ui.fragment;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.instabug.library.core.ui.BaseContract;
import com.instabug.library.util.InstabugSDKLogger;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

/**
 * Base class for dialog fragments
 */
@SuppressFBWarnings(value = "UUF_UNUSED_PUBLIC_OR_PROTECTED_FIELD")
public abstract class BaseDialogFragment<P extends BaseContract.Presenter> extends
        DialogFragment implements BaseContract.View<DialogFragment> {

    public P presenter;
    public View rootView;

    public abstract int getLayout();

    public abstract void initViews(View rootView, Bundle savedInstanceState);

    @Override
    public DialogFragment getViewContext() {
        return this;
    }

    public <T extends View> T findViewById(int id) {
        return rootView == null ? null : rootView.findViewById(id);
    }

    @Override
    public void finishActivity() {
        getActivity().finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        InstabugSDKLogger.d(this,"onCreate called");
        super.onCreate(savedInstanceState);
    }
    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // requestFeature has to run before the window content is set, so the title is dropped
        // ahead of inflation; it is skipped when the fragment has no dialog.
        if (getDialog() != null && getDialog().getWindow() != null)
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        InstabugSDKLogger.d(this,"onCreateView called");
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        rootView = inflater.inflate(getLayout(), container, false);
        // Runs after rootView is assigned, so subclass calls to findViewById already resolve.
        initViews(rootView, savedInstanceState);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        InstabugSDKLogger.d(this,"onDestroyView called");
        // Cleared so that findViewById returns null after the view is destroyed.
        rootView = null;
        super.onDestroyView();
    }
    @Override
    public void onStart() {
        InstabugSDKLogger.d(this,"onStart called");
        super.onStart();
    }

    @Override
    public void onStop() {
        InstabugSDKLogger.d(this,"onStop called");
        super.onStop();
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        InstabugSDKLogger.d(this,"onViewCreated called");
        super.onViewCreated(view, savedInstanceState);
    }
}
