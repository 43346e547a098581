/*
 * Methods the fragment exposes through the presenter's view: showing results, toggling the loader
 * and building the request parameters.
 */
package app.labresults3;

import com.renletix.obnetec.api.model.common.RequestData;

import app.feature.model.LabItem;

import java.util.ArrayList;

public interface IrregularResultsView {
    void showLabResults(ArrayList<LabItem> items);

    void showLoading();

    void hideLoading();

    RequestData getRequestData();
}
