package app.labactivity;

import app.labresults.GraphHeaderModel;
import app.labresults.LabResultsPage;

/**
 * The host of the legacy lab-results pages (LabResultsActivity).
 */
public interface LabActivityController {

    void openCompareFragment(String testId, String testDescription);

    /**
     * The title the toolbar shows now, for accessibility announcements.
     */
    String getToolbarTitle();

    void setGraphHeader(GraphHeaderModel model);

    void setCompareRequestId(String compareRequestId);

    void setPageType(LabResultsPage page);

    // The names the pages call these under.

    default String getAnnouncement() {
        return getToolbarTitle();
    }

    default String getAnnouncementText() {
        return getToolbarTitle();
    }

    default void setHeader(GraphHeaderModel model) {
        setGraphHeader(model);
    }

    default void showHeader(GraphHeaderModel model) {
        setGraphHeader(model);
    }

    default void setPage(LabResultsPage page) {
        setPageType(page);
    }

    default void setCurrentPage(LabResultsPage page) {
        setPageType(page);
    }
}
