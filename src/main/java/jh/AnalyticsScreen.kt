package jh

/** analytics.AnalyticsScreen under the name this package gave it (Kotlin files only). */
typealias AnalyticsScreen = analytics.AnalyticsScreen
