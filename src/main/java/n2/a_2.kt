package n2

// Stand-in for an R8-renamed library internal that only a merged library branch of androidx.activity.l_2 / m_2 names; the library runs its own copy. Just the members the branch calls.
/** ConstraintTrackingWorker's log tag. */
object a_2 {
    @JvmField
    val a: String = "ConstraintTrkngWrkr"
}
