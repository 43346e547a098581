/*
 * Enumerates lab result screens, each paired with the string resource of its toolbar title; the
 * field is a var, so changing it affects every use of that constant.
 */
package com.obnetec.labssdk.sdk.model

import com.renletix.maccabipregnancy.R

enum class LabsSdkResultsType(var toolbarTitleRes: Int) {
    LAB_RESULTS(R.string.labs_sdk_toolbar_lab_results_header),
    LAB_RESULTS_IRREGULARITIES(R.string.labs_sdk_toolbar_irregularities_header),
    LAB_RESULTS_GRAPH(R.string.labs_sdk_toolbar_graph_header),
    LAB_COMPARE(R.string.labs_sdk_toolbar_compare_header),
    LAB_TRACKING(R.string.labs_sdk_toolbar_tracking_header);
}
