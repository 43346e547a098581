package installation

// Stand-in for an R8-renamed library internal that only a merged library branch of androidx.activity.l_2 / m_2 names; the library runs its own copy. Just the members the branch calls.
/** Firebase installations: c(done, message) reports the end of a registration. */
abstract class InstallationReporter {
    abstract fun c(done: Boolean, message: String)
}
