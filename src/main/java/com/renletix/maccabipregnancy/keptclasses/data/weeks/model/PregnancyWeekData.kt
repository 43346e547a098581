/*
 * Immutable holder of week, day in week, weeks left, trimester and a float progress value.
 */
package com.renletix.maccabipregnancy.keptclasses.data.weeks.model

class PregnancyWeekData(
    val week: Int,
    val dayInWeek: Int,
    val weeksLeftToDelivery: Int,
    val trimester: Int,
    val progress: Float
)
