package a1

import java.util.Calendar

/**
 * The part of the day a greeting follows: morning 05:00-11:59, afternoon 12:00-16:59, evening
 * 17:00-20:59, night otherwise.
 */
enum class LoginBackgroundHour {
    MORNING,
    AFTERNOON,
    EVENING,
    NIGHT;

    companion object {
        @JvmStatic
        fun fromTime(timeMillis: Long): LoginBackgroundHour {
            val hour = Calendar.getInstance().apply { timeInMillis = timeMillis }.get(Calendar.HOUR_OF_DAY)
            return when (hour) {
                in 5..11 -> MORNING
                in 12..16 -> AFTERNOON
                in 17..20 -> EVENING
                else -> NIGHT
            }
        }
    }
}
