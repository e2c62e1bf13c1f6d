/*
 * Lazily creates a single shared event bus on the first getInstance call and carries a public
 * Configuration value alongside it.
 */
package app.configuration.events;

import android.content.res.Configuration;

import com.instabug.library.core.eventbus.EventBus;

public class ConfigurationEventBus extends EventBus<ConfigurationEventBus> {
    public static ConfigurationEventBus instance;

    /**
     * Never assigned here; holders of the bus set it.
     */
    public Configuration configuration;

    public static ConfigurationEventBus getInstance() {
        if (instance == null) {
            instance = new ConfigurationEventBus();
        }
        return instance;
    }
}
