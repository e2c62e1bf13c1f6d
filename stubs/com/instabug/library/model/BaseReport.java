// Stand-in for the Instabug SDK's report, which no registry serves: it holds the device state.
package com.instabug.library.model;

public class BaseReport {
    public final State state;

    public BaseReport(State state) {
        this.state = state;
    }

    public State getState() {
        return state;
    }
}
