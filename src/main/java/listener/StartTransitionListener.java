/*
 * MotionLayout listener for the StartActivity screen. Only onTransitionCompleted acts: it hides
 * the activity's progressBar and shows its button. The other callbacks are empty.
 */
package listener;

import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

import com.mitanor.satellitefinder.aligndishangle.StartActivity;

/**
 * Once the start transition completes, the progress gives way to the Start button.
 */
public class StartTransitionListener implements MotionLayout.TransitionListener {
    public final StartActivity activity;

    public StartTransitionListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTransitionStarted(MotionLayout motionLayout, int startId, int endId) {
    }

    @Override
    public void onTransitionChange(MotionLayout motionLayout, int startId, int endId, float progress) {
    }

    @Override
    public void onTransitionCompleted(MotionLayout motionLayout, int currentId) {
        // currentId isn't checked, so any completed transition, in either direction, makes the
        // same swap.
        activity.progressBar.setVisibility(View.GONE);
        activity.button.setVisibility(View.VISIBLE);
    }

    @Override
    public void onTransitionTrigger(MotionLayout motionLayout, int triggerId, boolean positive, float progress) {
    }
}
