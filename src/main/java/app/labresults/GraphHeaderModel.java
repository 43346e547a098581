package app.labresults;

/**
 * What a legacy lab-results page shows in the host's toolbar.
 */
public final class GraphHeaderModel {
    public String title;
    public String subTitle;
    public String doctorName;
    public String testDate;
    public boolean isPartial;
    public String name;
    public String value;
    public String range;
}
