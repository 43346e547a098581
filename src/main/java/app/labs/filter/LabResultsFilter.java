/*
 * Lists lab result filters, each pairing a title string, whether it can be selected, and the
 * message shown when the filter leaves no results. Only FOLLOW_UP_TESTS is not selectable.
 */
package app.labs.filter;

import com.renletix.maccabipregnancy.R;

public enum LabResultsFilter {
    ALL_THE_RESULTS(R.string.lab_results_filter_bottomsheet_selection_option_1, true, R.string.labs_sdk_no_results_labs_filter),
    IRREGULAR_RESULTS(R.string.lab_results_filter_bottomsheet_selection_option_2, true, R.string.labs_sdk_no_results_irregularity_filter),
    FOLLOW_UP_TESTS(R.string.lab_results_filter_bottomsheet_selection_option_3, false, R.string.labs_sdk_no_results_favorites_filter);

    public final int titleRes;
    public final boolean isSelectable;
    public final int emptyMessageRes;

    LabResultsFilter(int titleRes, boolean isSelectable, int emptyMessageRes) {
        this.titleRes = titleRes;
        this.isSelectable = isSelectable;
        this.emptyMessageRes = emptyMessageRes;
    }
}
