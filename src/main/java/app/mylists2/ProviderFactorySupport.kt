package app.mylists2

import com.google.android.datatransport.Priority
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig
import com.google.android.datatransport.runtime.time.Clock

/*
 * The names ProviderFactory calls on library types, joined to the libraries' public API.
 */

/** The data-transport scheduler config, built through the library's public builder. */
internal fun schedulerConfig(clock: Clock, values: Map<Priority, SchedulerConfig.ConfigValue>): SchedulerConfig {
    val builder = SchedulerConfig.builder().setClock(clock)
    for ((priority, value) in values) {
        builder.addConfig(priority, value)
    }
    return builder.build()
}
