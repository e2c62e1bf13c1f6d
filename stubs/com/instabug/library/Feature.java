// Stand-in for the Instabug SDK's features, which no registry serves.
package com.instabug.library;

public enum Feature {
    CONSOLE_LOGS, TRACK_USER_STEPS, REPRO_STEPS;

    public enum State {
        ENABLED, DISABLED
    }
}
