package app.util

/**
 * Text helper handed to TextInputViewModel (its textHelper); the view model calls none of its
 * members yet.
 */
class WeekRepository
