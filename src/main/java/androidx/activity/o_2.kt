package androidx.activity

// Stand-in for an R8-renamed library internal that only a merged branch of app.tasks.DispatchRunnable names; the library runs its own copy.
/** A ComponentActivity callback task run through its static a(). */
class o_2(val task: Runnable) {
    companion object {
        @JvmStatic
        fun a(target: o_2) = target.task.run()
    }
}
