package app.network

import com.renletix.maccabipregnancy.keptclasses.logger.source.local.model.LogItem

/** Records the log item that [task] builds (EventTracker.track under the name the interceptor calls). */
internal fun app.di4.EventTracker.execute(task: Function0<*>) = track { task.invoke() as LogItem? }
