/*
 * Runs one of several unrelated jobs as a Callable, picked by taskId, with taskInput cast to the
 * type that job needs. Id 0 sends a settings request and returns its JSONObject, or null on
 * IOException; 1 runs a no-argument function; 2 returns and advances a stored alarm id; 3 runs a
 * synchronized update and yields null; any other id compares stored version data to tell a first
 * launch from an update.
 */
package app.background.tasks

import android.util.Log
import app.viewmodel3.AppUpdateViewModel
import org.json.JSONObject
import java.io.IOException
import java.util.concurrent.Callable

class BackgroundTask(val taskInput: Any, val taskId: Int) : Callable<Any?> {

    override fun call(): Any? {
        when (taskId) {
            0 -> {
                val settingsController = (taskInput as g6.f_2).b
                val settingsSpiCall = settingsController.f as g6.b_2
                val settingsRequest = settingsController.b
                val url = settingsSpiCall.a
                val threadName = z5.g_2.a_2.a()
                // The debug message is logged only when the current thread name lacks the
                // blocking-thread prefix.
                if (!threadName.contains("Firebase Blocking Thread #")) {
                    val message = z5.d_2.H.invoke() as String
                    if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                        Log.d("FirebaseCrashlytics", message, null)
                    }
                }
                var settingsJson: JSONObject? = null
                try {
                    val queryParams = g6.b_2.c(settingsRequest)
                    val request = d6.a_2(url, queryParams)
                    val headers = request.c
                    headers["User-Agent"] = "Crashlytics Android SDK/19.2.1"
                    headers["X-CRASHLYTICS-DEVELOPER-TOKEN"] = "YOUR_DEVELOPER_TOKEN"
                    g6.b_2.a(request, settingsRequest)
                    val requestMessage = "Requesting settings from $url"
                    if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                        Log.d("FirebaseCrashlytics", requestMessage, null)
                    }
                    val paramsMessage = "Settings query params were: $queryParams"
                    if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                        Log.v("FirebaseCrashlytics", paramsMessage, null)
                    }
                    settingsJson = settingsSpiCall.d(request.b())
                } catch (e: IOException) {
                    // The IOException is logged and swallowed, so the caller gets null rather than
                    // an exception.
                    Log.e("FirebaseCrashlytics", "Settings request failed.", e)
                }
                return settingsJson
            }
            1 -> {
                val function = taskInput as () -> Unit
                function()
                return Unit
            }
            2 -> {
                // Returns the stored id and saves the next one, wrapping to 0 after Integer.MAX_VALUE.
                val workDatabase = (taskInput as k2.h_2).a
                // A missing stored value counts as 0; for example, a stored 5 returns 5 and saves
                // 6.
                val currentId = workDatabase.b().a("next_alarm_manager_id")?.toInt() ?: 0
                val nextId = if (currentId != Integer.MAX_VALUE) currentId + 1 else 0
                workDatabase.b().b(j2.d_2("next_alarm_manager_id", nextId.toLong()))
                return currentId
            }
            3 -> {
                val recorder = taskInput as p6.b_2
                // Locks on the recorder so calls synchronizing on the same recorder run one at a
                // time; this branch returns nothing and falls through to null.
                synchronized(recorder) {
                    recorder.a.get()
                        .g(System.currentTimeMillis(), recorder.c.get().a())
                }
            }
            else -> {
                val updateHelper = (taskInput as AppUpdateViewModel).updateHelper
                val currentVersion = updateHelper.preferences.getString("CURRENT_VERSION_PREFS_KEY", "")!!
                val preferences = updateHelper.preferences
                // No stored version and no pre-populated flag means first launch; a stored version
                // or the flag, with a version other than 4.14.0, means update; a stored 4.14.0
                // does nothing.
                if (currentVersion.isEmpty() && !preferences.getBoolean("PREFS_IS_DB_PRE_POPULATED", false)) {
                    updateHelper.handleLaunch(false)
                    Log.d("UpdateHelper", "first launch detected")
                } else if ((currentVersion.isNotEmpty() || preferences.getBoolean("PREFS_IS_DB_PRE_POPULATED", false))
                    && currentVersion != "4.14.0"
                ) {
                    updateHelper.handleLaunch(true)
                    Log.d("UpdateHelper", "update detected")
                }
                return Unit
            }
        }
        // Reached only from id 3.
        return null
    }
}
