package app.labresults

/**
 * The lab-results pages. LabResultsActivity switches on the ordinals of the first four; the labs
 * SDK host takes the name from the EXTRA_RESULT_TYPE extra.
 */
enum class LabResultsPage {
    LAB_RESULTS,
    LAB_IRREGULARITIES,
    LAB_GRAPH,
    LAB_COMPARE,
    SHARE_RESULTS,
    LAB_TRACKING
}
