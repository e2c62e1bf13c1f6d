/*
 * Holds the prompt's thresholds and its RateConfig, tied to one context and shared through the
 * static instance.
 */
package rating;

import android.content.Context;

import ratingconfig.RateConfig;

/**
 * The shared rate prompt: when it may show, and how.
 */
public class RatePrompt {
    /**
     * volatile, so a prompt set on one thread is seen by others; tests clear it for a fresh
     * prompt.
     */
    public static volatile RatePrompt instance;

    public final Context context;
    /** Days since install before the prompt may show. */
    public int installDays;
    /** Launches before the prompt may show. */
    public int launchTimes;
    /** Days between "Remind me later" and the next prompt. */
    public int remindInterval;
    /** Shows the prompt whatever the other conditions say. */
    public boolean alwaysShow;
    public final RateConfig config = new RateConfig();

    public RatePrompt(Context context) {
        this.context = context;
    }
}
