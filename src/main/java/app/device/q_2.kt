package app.device

// Stand-in for an R8-outlined library helper that app.callbacks.DispatchAdapter still names.
/** FailableDoubleFunction's no-op function: a returns null. */
object q_2 {
    @JvmStatic
    fun a(value: Double): Any? = null
}
