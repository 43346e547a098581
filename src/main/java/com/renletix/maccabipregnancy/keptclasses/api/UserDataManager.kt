/*
 * Stores a user profile in SharedPreferences and derives the current pregnancy week data from the
 * saved last period date. The in-memory fields name, lastPeriodDate and numOfObvatia are written
 * together by commitData and refreshed from storage by reloadUserDataManagerData, while the saved*
 * getters read storage directly. reset clears the stored date and count, restores both display
 * flags, and sets the end-of-pregnancy flag. Its TrackingManager overrides do nothing and report
 * false or IDLE.
 */
package com.renletix.maccabipregnancy.keptclasses.api

import android.content.SharedPreferences

import app.ui.CalendarLogics

import com.renletix.maccabipregnancy.keptclasses.data.weeks.model.PregnancyWeekData

import lobby.FetusMovementStatus

import trackers.TrackingManager

import java.util.concurrent.TimeUnit

class UserDataManager(private val prefs: SharedPreferences, private val calendarLogics: CalendarLogics) :
    TrackingManager {
    var lastPeriodDate: Long = 0
    var name: String = ""
    private var numOfObvatia = 1
    /**
     * Writes one boolean and commits synchronously; the two set...Displayed methods use it to mark
     * their flag true.
     */
    private fun commitToPrefByKeyAndValue(key: String, value: Boolean) {
        val editor = prefs.edit()
        editor.putBoolean(key, value)
        editor.commit()
    }

    /**
     * Saves the in-memory name, date and count in one commit and writes false to the
     * end-of-pregnancy flag, so saving after a reset clears that flag again.
     */
    fun commitData() {
        val editor = prefs.edit()
        editor.putString(PREGNANCY_APP_USER_NAME_KEY, name)
        editor.putLong(PREGNANCY_APP_LAST_PERIOD_DATE_KEY, lastPeriodDate)
        editor.putInt(
            PREGNANCY_APP_NUM_OF_OBVATIA_KEY,
            numOfObvatia
        )
        editor.putBoolean(
            PREGNANCY_APP_HAS_USER_INITIATED_END_OF_PREGNANCY_KEY,
            false
        )
        editor.commit()
    }

    fun commitProfilePicture(profileImagePath: String) {
        val editor = prefs.edit()
        editor.putString(PREGNANCY_APP_PROFILE_IMAGE_PATH_KEY, profileImagePath)
        editor.commit()
    }

    fun getIsTooltipDisplayed(): Boolean {
        return prefs.getBoolean(PREGNANCY_APP_TOOLTIP_DISPLAY_KEY, false)
    }

    fun getIsJallaLinDisclaimerDisplayed(): Boolean {
        return prefs.getBoolean(
            PREGNANCY_APP_URINE_TEST_DISCLAIMER_DISPLAY_KEY,
            false
        )
    }

    /**
     * Returns 0 when no date was saved, which isUserRegistered reads as not registered.
     */
    val savedUserLastPeriodDate: Long
        get() = prefs.getLong(PREGNANCY_APP_LAST_PERIOD_DATE_KEY, 0)
    val savedUserName: String
        get() = prefs.getString(PREGNANCY_APP_USER_NAME_KEY, "")!!
    val savedUserNumberOfObvatia: Int
        get() = prefs.getInt(PREGNANCY_APP_NUM_OF_OBVATIA_KEY, 1)

    /**
     * These TrackingManager overrides hold no state: nothing blocks a dialog, the manager is never
     * active, and the state is fixed at IDLE.
     */
    override fun shouldBlockDialog(): Boolean {
        return false
    }

    override fun onMaintenance() {
    }

    override fun isActive(): Boolean {
        return false
    }

    override fun onForceUpdate() {
    }

    override fun getState(): FetusMovementStatus = FetusMovementStatus.IDLE

    /**
     * Zeroing the stored date makes isUserRegistered false until a new date is saved. The stored
     * name and profile image path are not touched. In memory, only the date and count are reset,
     * so name keeps its value.
     */
    override fun reset() {
        val editor = prefs.edit()
        editor.putLong(
            PREGNANCY_APP_LAST_PERIOD_DATE_KEY,
            0
        )
        editor.putInt(
            PREGNANCY_APP_NUM_OF_OBVATIA_KEY,
            1
        )
        editor.putBoolean(
            PREGNANCY_APP_TOOLTIP_DISPLAY_KEY,
            false
        )
        editor.putBoolean(
            PREGNANCY_APP_URINE_TEST_DISCLAIMER_DISPLAY_KEY,
            false
        )
        editor.putBoolean(
            PREGNANCY_APP_HAS_USER_INITIATED_END_OF_PREGNANCY_KEY,
            true
        )
        lastPeriodDate = 0
        numOfObvatia = 1
        editor.commit()
    }

    fun setIsTooltipDisplayed() {
        commitToPrefByKeyAndValue(
            PREGNANCY_APP_TOOLTIP_DISPLAY_KEY,
            true
        )
    }

    fun setIsJallaLinDisclaimerDisplayed() {
        commitToPrefByKeyAndValue(
            PREGNANCY_APP_URINE_TEST_DISCLAIMER_DISPLAY_KEY,
            true
        )
    }

    /**
     * Registration depends only on a non-zero stored date, so a commitData call with
     * lastPeriodDate still 0 leaves the user unregistered.
     */
    fun isUserRegistered(): Boolean {
        return savedUserLastPeriodDate != 0L
    }

    /**
     * Null when no path has been committed.
     */
    val userProfileImagePath: String?
        get() = prefs.getString(
            PREGNANCY_APP_PROFILE_IMAGE_PATH_KEY,
            null
        )

    /**
     * Computed again on every read from the stored date, not from the lastPeriodDate field, so
     * uncommitted edits to that field have no effect here.
     */
    val userWeekData: PregnancyWeekData
        get() {
            val currentTimeMillis = System.currentTimeMillis()
            val lastPeriodDate = savedUserLastPeriodDate
            // Converting to whole hours and then dividing by 24 truncates to whole days; a date in
            // the future gives a negative count.
            val pregnancyDayDifference =
                TimeUnit.HOURS.convert(
                    currentTimeMillis - lastPeriodDate,
                    TimeUnit.MILLISECONDS
                ) / 24
            // Example: 100 days gives week 14, day 2, 26 weeks left and trimester 2.
            var pregnancyWeelOfAge = (pregnancyDayDifference / 7).toInt()
            val dayOfTheWeek = (pregnancyDayDifference % 7).toInt()
            var weeksLeft = 40 - pregnancyWeelOfAge // Assuming a full pregnancy duration of 40 weeks
            // Stays -1 when the week is negative or 49 or more, and weeksLeft is not clamped in
            // those cases.
            var trimester = -1
            if (pregnancyWeelOfAge in 0..12) {
                trimester = 1 // First Trimester
            } else if (13 <= pregnancyWeelOfAge && pregnancyWeelOfAge < 27) {
                trimester = 2 // Second Trimester
            } else if (27 <= pregnancyWeelOfAge && pregnancyWeelOfAge < 49) {
                trimester = 3 // Third Trimester

                // Weeks 42 to 48 are shown as week 42
                if (pregnancyWeelOfAge >= 42) {
                    weeksLeft = 40 - 42
                    pregnancyWeelOfAge = 42
                }
            }

            // Progress in percent, each trimester covering a third
            val percentage: Float
            // Each band fills one third of the scale: days 0–90 are spread over 90, days 91–188
            // over 98, and days 189–280 over 92. For example, day 100 gives 10/98*100/3 + 33.33 ≈
            // 36.73. Negative days and days from 281 on give 100.
            if (0 <= pregnancyDayDifference && pregnancyDayDifference < 91) {
                percentage = pregnancyDayDifference / 90.0f * 100.0f / 3.0f
            } else if (91 <= pregnancyDayDifference && pregnancyDayDifference < 189) {
                percentage = (pregnancyDayDifference - 90.0f) / 98.0f * 100.0f / 3.0f + 33.333332f
            } else if (189 <= pregnancyDayDifference && pregnancyDayDifference < 281) {
                percentage = (pregnancyDayDifference - 188.0f) / 92.0f * 100.0f / 3.0f + 66.666664f
            } else {
                percentage = 100.0f
            }

            // Week 0 is reported as week 1, but weeksLeft is still computed from 0, which gives
            // 40.
            return PregnancyWeekData(
                if (pregnancyWeelOfAge == 0) 1 else pregnancyWeelOfAge,
                dayOfTheWeek,
                weeksLeft,
                trimester,
                percentage
            )
        }

    /**
     * Overwrites any unsaved in-memory edits with the stored values, including the defaults when
     * nothing was saved.
     */
    fun reloadUserDataManagerData() {
        name = savedUserName
        numOfObvatia = savedUserNumberOfObvatia
        lastPeriodDate = savedUserLastPeriodDate
    }

    fun getUserName(): String {
        return name
    }

    fun getNumOfObvatia(): Int {
        return numOfObvatia
    }

    /**
     * Kept in memory only until commitData persists it.
     */
    fun setNumOfObvatia(numOfObvatia: Int) {
        this.numOfObvatia = numOfObvatia
    }

    /**
     * True after reset, until the next commitData call.
     */
    fun hasUserInitiatedEndOfPregnancy(): Boolean {
        return prefs.getBoolean(
            PREGNANCY_APP_HAS_USER_INITIATED_END_OF_PREGNANCY_KEY,
            false
        )
    }

    companion object {
        const val PREGNANCY_APP_PROFILE_IMAGE_PATH_KEY =
            "PREGNANCY_APP_PROFILE_IMAGE_PATH_KEY"
        const val PREGNANCY_APP_LAST_PERIOD_DATE_KEY =
            "PREGNANCY_APP_LAST_PERIOD_DATE_KEY"
        const val PREGNANCY_APP_TOOLTIP_DISPLAY_KEY = "PREGNANCY_APP_TOOLTIP_DISPLAY_KEY"
        const val PREGNANCY_APP_USER_NAME_KEY = "PREGNANCY_APP_USER_NAME_KEY"
        const val PREGNANCY_APP_URINE_TEST_DISCLAIMER_DISPLAY_KEY =
            "PREGNANCY_APP_URINE_TEST_DISCLAIMER_DISPLAY_KEY"
        const val PREGNANCY_APP_NUM_OF_OBVATIA_KEY = "PREGNANCY_APP_NUM_OF_OBVATIA_KEY"
        const val PREGNANCY_APP_HAS_USER_INITIATED_END_OF_PREGNANCY_KEY =
            "PREGNANCY_APP_HAS_USER_INITIATED_END_OF_PREGNANCY_KEY"
    }
}
