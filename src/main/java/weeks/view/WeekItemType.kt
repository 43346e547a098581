package weeks.view

/**
 * What a slot of the weeks strip shows: the fertilization label, a week number, the birth label,
 * or nothing.
 */
enum class WeekItemType {
    NONE,
    FERTILIZATION,
    WEEK,
    BIRTH
}
