package app.di4

import com.google.gson.Gson
import com.renletix.maccabipregnancy.keptclasses.logger.providers.LogBuilderFactory
import com.renletix.maccabipregnancy.keptclasses.logger.source.local.model.LogItem
import logsync.LogSyncManager

class EventTracker(
    @JvmField val logBuilderFactory: LogBuilderFactory,
    private val logger: LogSyncManager<String>
) {
    /**
     * Given a function that returns a log object, attempt to build the object.
     * In case there is a failure, a technical error log object is used instead.
     * The resulting log object, if any, is serialized to JSON and handed to the logger.
     * @param function function that returns a log object.
     */
    fun track(function: () -> LogItem?) {
        // Exceptions from function never reach the caller; a technical error log object takes
        // their place.
        val logObject = try {
            function()
        } catch (e: Exception) {
            logBuilderFactory.buildTechnicalLogObject(
                "error",
                "Invalid_Json Network",
            )
        }
        // A null log object stores nothing; a fresh Gson serializes each one.
        logObject?.let { it ->
            logger.storeObject(Gson().toJson(it))
        }
    }
}
