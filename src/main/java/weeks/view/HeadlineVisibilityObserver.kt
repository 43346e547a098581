package weeks.view

/** HeadlineVisibilityObserver: the name the first commit gives weeks.view.WeeksViewWeekObserver. */
typealias HeadlineVisibilityObserver = weeks.view.WeeksViewWeekObserver
