package notifications

import dagger.Lazy
import tracking.managers.ManagerRegistry

/**
 * Tells the managers about a force update or maintenance; dispatch runs the notice in the
 * background.
 */
class AppStatusNotifier(private val registry: Lazy<ManagerRegistry>) {

    fun notifyForceUpdate() {
        registry.get().notifyForceUpdate()
    }

    fun notifyMaintenance() {
        registry.get().notifyMaintenance()
    }

    companion object {
        @JvmStatic
        fun dispatch(action: () -> Unit) {
            ManagerRegistry.runInBackground(action)
        }
    }
}
