/*
 * Analytics error codes; only one, for filtered lab results.
 */
package analytics

enum class AnalyticsErrorCode {
    LAB_RESULT_FILTERED
}
