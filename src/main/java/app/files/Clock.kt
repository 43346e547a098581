package app.files

/**
 * Clock handed to ZenriVexTimer (its lateinit clock); the timer reads none of its members yet.
 */
class Clock
