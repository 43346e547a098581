package jh

/** analytics.AnalyticsEvent under the name this package gave it (Kotlin files only). */
typealias AnalyticsEvent = analytics.AnalyticsEvent
