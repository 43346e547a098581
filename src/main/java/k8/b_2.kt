package k8

// Stand-in for an R8-outlined library helper that app.callbacks.DispatchAdapter still names.
/** A dismissable dialog. */
fun interface b_2 {
    fun dismiss()
}
