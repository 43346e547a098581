package androidx.work.impl.background.systemalarm

// Stand-in for an R8-renamed library internal that only a merged branch of app.tasks.DispatchRunnable names; the library runs its own copy.
/** SystemAlarmDispatcher: d() processes its pending commands. */
class c_2(val processCommands: Runnable) {
    companion object {
        @JvmStatic
        fun d(dispatcher: c_2) = dispatcher.processCommands.run()
    }
}
