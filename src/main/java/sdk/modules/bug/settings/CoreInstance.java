/*
 * Lazily created singleton with no fields besides instance; getInstance is synchronized, so only
 * one is made.
 */
package sdk.modules.bug.settings;

/**
 * The running core of the report flow.
 */
public class CoreInstance {
    public static CoreInstance instance;

    public static synchronized CoreInstance getInstance() {
        if (instance == null) {
            instance = new CoreInstance();
        }
        return instance;
    }
}
