package callbacks

/** Maps a value to a result (a List, or Unit) — the mapping side of app.viewmodel4.FunctionAdapter. */
interface ListMapper {
    fun apply(t: Any?): Any?
}
