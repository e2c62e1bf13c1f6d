/*
 * Lazily created singleton holding the current BaseReport; getInstance is synchronized, so first
 * calls from two threads still make only one.
 */
package sdk.modules.bug;

import com.instabug.library.model.BaseReport;

/**
 * Holds the report being made.
 */
public class ReportManager {
    public static ReportManager instance;

    public BaseReport report;

    public static synchronized ReportManager getInstance() {
        if (instance == null) {
            instance = new ReportManager();
        }
        return instance;
    }
}
