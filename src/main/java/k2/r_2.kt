package k2

import java.util.concurrent.Executor

// Stand-in for an R8-renamed library internal that only a merged library branch of androidx.activity.l_2 / m_2 names; the library runs its own copy. Just the members the branch calls.
/** SynchronousExecutor: runs each command on the calling thread. */
class r_2 : Executor {
    override fun execute(command: Runnable) {
        command.run()
    }
}
