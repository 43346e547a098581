package app.ui

/** Wraps a no-argument action as a one-argument function that ignores its argument. */
class MyListsActionWrapper(private val action: () -> Unit) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        action()
    }
}
