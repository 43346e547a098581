package app.device

// Stand-in for an R8-outlined library helper that app.callbacks.DispatchAdapter still names.
/** FailableDoubleToIntFunction's no-op function: a returns 0. */
object s_2 {
    @JvmStatic
    fun a(value: Double): Int = 0
}
