/*
 * Lazily created singleton; each new instance starts with shouldShowThanks true, and a change
 * lasts as long as that instance.
 */
package sdk.modules.bug.settings;

/**
 * Settings of the report flow.
 */
public class SettingsProvider {
    public static SettingsProvider instance;

    /** Whether the thanks dialog shows after a report is sent. */
    public boolean shouldShowThanks = true;

    public static synchronized SettingsProvider getInstance() {
        if (instance == null) {
            instance = new SettingsProvider();
        }
        return instance;
    }
}
