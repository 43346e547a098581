package app.files

/**
 * Time source handed to ZenriVexTimer (its `clock`); the timer calls none of its members yet.
 */
class Clock
