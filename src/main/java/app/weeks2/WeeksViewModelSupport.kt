package app.weeks2

import com.renletix.maccabipregnancy.keptclasses.api.UserDataManager

/** The user's current week data (Java-style accessor). */
fun UserDataManager.getUserWeekData() = userWeekData
