package tasks

/**
 * Runs the registered worker.
 */
class WorkerAction(private val worker: Runnable, private val kind: Int) : () -> Unit {
    override fun invoke() {
        worker.run()
    }
}
