package daypart

/** The part of the day (the login background's hour band). */
typealias DayPart = a1.LoginBackgroundHour
