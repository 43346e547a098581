package k8

// Stand-in for an R8-outlined library helper that app.callbacks.DispatchAdapter still names.
/** A dialog's callbacks; a_2.f is called with the dialog to act on. */
class c_2 {
    fun interface a_2 {
        fun f(dialog: b_2)
    }
}
