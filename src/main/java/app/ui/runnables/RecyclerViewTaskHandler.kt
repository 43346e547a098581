package app.ui.runnables

/**
 * A list owner that runs a posted task for an item position (DispatchRunnable kind 0).
 */
fun interface RecyclerViewTaskHandler {
    fun runRecyclerTask(position: Int)
}
