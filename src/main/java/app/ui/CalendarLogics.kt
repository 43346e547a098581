package app.ui

import javax.inject.Inject

/**
 * Calendar helper handed to UserDataManager; it has no state of its own.
 */
class CalendarLogics @Inject constructor()
