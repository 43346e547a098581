/*
 * Ten screen keys; the short codes and the full names are separate constants.
 */
package analytics

enum class AnalyticsScreen {
    LR,
    IS,
    TRS,
    LRDC,
    COMPARE,
    IRREGULARITIES,
    LAB_RESULTS,
    INTEGRATED_SCREEN,
    RESULTS_SCREEN_DATA_CATEGORIES,
    TEST_RESULTS_SCREEN
}
