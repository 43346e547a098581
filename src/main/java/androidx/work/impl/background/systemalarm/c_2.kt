package androidx.work.impl.background.systemalarm

// Stand-in for an R8-renamed library internal that only a merged branch of app.tasks.DispatchRunnable names; the library runs its own copy.
/** SystemAlarmDispatcher: d() processes its pending commands. */
class c_2(val processCommands: Runnable) {
    companion object {
        @JvmStatic
        fun d(dispatcher: c_2) = dispatcher.processCommands.run()

        /** Posted by a merged branch of androidx.activity.l_2; the library runs its own copy. */
        @JvmStatic
        fun b(dispatcher: c_2): Unit = throw UnsupportedOperationException("the library runs its own copy")
    }
}
