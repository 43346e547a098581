package executors

import java.util.concurrent.Executor

// Stand-in for an R8-renamed library internal that only a merged branch of app.tasks.DispatchRunnable names; the library runs its own copy.
/** The profile installer's executor: runs each task at once on the calling thread. */
class TaskExecutor(val kind: Int) : Executor {
    override fun execute(command: Runnable) = command.run()
}
