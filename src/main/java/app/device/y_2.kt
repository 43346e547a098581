package app.device

// Stand-in for an R8-outlined library helper that app.callbacks.DispatchAdapter still names.
/** FailableIntFunction's no-op function: a returns null. */
object y_2 {
    @JvmStatic
    fun a(value: Int): Any? = null
}
