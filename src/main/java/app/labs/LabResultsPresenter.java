/*
 * A lab results view model that publishes the current entries together with a flag for whether a
 * COVID test is present, or fires an empty event when there are none.
 */
package app.labs;

import com.obnetec.labssdk.data.labresults.model.LabsSdkLabResultUIData;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import labresults.BaseLabsViewModel;

public final class LabResultsPresenter extends BaseLabsViewModel {

    /**
     * performs actions by the results, based on the result data.
     */
    @Override
    public void displayEntries() {
        // A null list publishes nothing. An empty list fires emptyEntriesEvent. Otherwise a copy
        // is paired with the COVID flag and set on the results event, and a tracking error event
        // follows if the data reports one.
        List<LabsSdkLabResultUIData> list = getResultsData().getEntries();
        if (list != null) {
            // Copying means later changes to the source list do not alter what observers received.
            ArrayList outList = new ArrayList<>(list);
            if (outList.isEmpty()) {
                emptyEntriesEvent.call();
            } else {
                Pair<List<LabsSdkLabResultUIData>, Boolean> obj = new Pair<>(outList, Boolean.valueOf(getHasCovidTest()));
                getLabResultsEvent().setValue(obj);
                if (getResultsData().isTestTrackingError()) {
                    trackingErrorEvent.call();
                }
            }
        }
    }

    /**
     * Resets the base state and clears the entries flag.
     */
    @Override
    public void reset() {
        super.reset();
        setHasCovidTest(false);
    }

}
