package installation

import tasks.BackgroundTask

// Stand-in for an R8-renamed library internal that only a merged library branch of androidx.activity.l_2 / m_2 names; the library runs its own copy. Just the members the branch calls.
/** Firebase installations: a(task) hands the finished task to the listener. */
interface InstallationListener {
    fun a(task: BackgroundTask)
}
