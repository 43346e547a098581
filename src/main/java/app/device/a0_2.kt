package app.device

// Stand-in for an R8-outlined library helper that app.callbacks.DispatchAdapter still names.
/** FailableIntToDoubleFunction's no-op function: a returns 0. */
object a0_2 {
    @JvmStatic
    fun a(value: Int): Double = 0.0
}
