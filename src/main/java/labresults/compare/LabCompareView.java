/*
 * Callbacks the compare screen gives its loader: showing and hiding the loader, showing an error,
 * request parameters, and delivery of compared items.
 */
package labresults.compare;

import com.renletix.obnetec.api.model.common.RequestData;

import java.util.ArrayList;

import app.feature.model.LabItem;

public interface LabCompareView {
    void closeScreen();

    void showError();

    RequestData getRequestData();

    void showResults(final String firstItemText, final String secondItemText, final ArrayList<LabItem> items, final boolean isFlagged);

    void hideLoading();

}
