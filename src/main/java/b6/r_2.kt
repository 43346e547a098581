package b6

// Stand-in for an R8-outlined library helper that app.callbacks.DispatchAdapter still names.
/** A thread of a crash report: name, importance and frames. */
data class r_2(val name: String, val importance: Int, val frames: List<*>)
