/*
 * Stores a contraction timer's duration and state in SharedPreferences under two fixed keys, as a
 * ContractionTimerSource. Every write passes commit = true, so it finishes synchronously before
 * the method returns. Reads fall back to 0 or IDLE when nothing is stored.
 */
package app.contraction3

import android.content.SharedPreferences
import androidx.core.content.edit

class DalroRoStore(private val prefs: SharedPreferences) : ContractionTimerSource {

    override fun getDuration(): Long =
        prefs.getLong("CONTRACTION_TRACKING_LAST_TICK_TIME_KEY", 0 /* Default value in case there's no saved time */)

    override fun setDuration(duration: Long) {
        prefs.edit(commit = true) {
            putLong("CONTRACTION_TRACKING_LAST_TICK_TIME_KEY", duration)
        }
    }

    override fun getState(): ContractionState {
        run {
            // The state is stored as its Int code. An absent key reads as 0, which maps to the
            // state whose code is 0, or to IDLE if no state has that code.
            val code = prefs.getInt("CONTRACTION_TRACKING_LAST_STATE_KEY", 0)
            // Unknown codes fall back to IDLE.
            return ContractionState.values().firstOrNull { it.code == code } ?: ContractionState.IDLE
        }
    }

    /**
     * Removes both keys in one commit, so later reads return the defaults.
     */
    override fun clear() {
        prefs.edit(commit = true) {
            remove("CONTRACTION_TRACKING_LAST_TICK_TIME_KEY")
            remove("CONTRACTION_TRACKING_LAST_STATE_KEY")
        }
    }

    override fun setState(state: ContractionState) {
        prefs.edit(commit = true) {
            putInt("CONTRACTION_TRACKING_LAST_STATE_KEY", state.code)
        }
    }
}
