package b6

// Stand-in for an R8-outlined library helper that app.callbacks.DispatchAdapter still names.
/** A file of a crash report: its name and decoded contents. */
data class g_2(val filename: String, val contents: ByteArray)
