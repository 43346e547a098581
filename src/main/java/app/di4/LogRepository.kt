package app.di4

import com.renletix.maccabipregnancy.keptclasses.logger.model.LoggerService
import logsync.CompositeSubscription

class LogRepository(
    private val loggerService: LoggerService,
    private val mapper : GsonWrapper
) {
    /**
     * Starts null; nothing in this class assigns it.
     */
    var listener: CompositeSubscription? = null
}
