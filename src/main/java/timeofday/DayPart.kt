package timeofday

/** DayPart: the name the first commit gives a1.LoginBackgroundHour. */
typealias DayPart = a1.LoginBackgroundHour
