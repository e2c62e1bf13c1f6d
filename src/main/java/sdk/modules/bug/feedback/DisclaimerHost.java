/*
 * DisclaimerExampleActivity implements it, handing out its title as the report text.
 */
package sdk.modules.bug.feedback;

/**
 * The screen that shows the report's disclaimer: it lends its title while the disclaimer shows.
 */
public interface DisclaimerHost {

    String getReportText();

    void setTitle(String title);
}
