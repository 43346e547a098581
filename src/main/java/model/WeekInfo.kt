package model

import app.state.SelectionState

/**
 * The week cell a header shows: PregnancyWeeksViewModel publishes it as a SelectionState (type =
 * initial, week = maxIndex, days = previousIndex).
 */
typealias WeekInfo = SelectionState

val WeekInfo.type: Int get() = initial

val WeekInfo.week: Int get() = maxIndex

val WeekInfo.days: Int get() = previousIndex
