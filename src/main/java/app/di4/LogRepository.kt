package app.di4

import android.util.Log
import com.renletix.maccabipregnancy.keptclasses.logger.model.LoggerService
import logsync.CompositeSubscription

class LogRepository(
    val loggerService: LoggerService,
    val mapper : GsonWrapper
) {
    /**
     * Set by LogUploader before each send; told when the batch went through.
     */
    var listener: CompositeSubscription? = null

    fun onSuccess(result: Any?) {
        listener?.onSuccess()
    }

    /**
     * A failed send leaves the batch in the queue.
     */
    fun onError(error: Throwable) {
        Log.e("LogRepository", "Failed to send logs", error)
    }
}
