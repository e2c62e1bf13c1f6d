/*
 * Rate dialog settings; the callback sits behind a WeakReference, so the config doesn't keep it
 * alive.
 */
package ratingconfig;

import java.lang.ref.WeakReference;

import listeners.RatePromptCallback;

/**
 * How the rate dialog looks and whom it tells.
 */
public class RateConfig {
    public boolean showNeutralButton;
    public WeakReference<RatePromptCallback> listenerRef;
}
