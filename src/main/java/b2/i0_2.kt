package b2

// Stand-in for an R8-renamed library internal that only a merged library branch of androidx.activity.l_2 / m_2 names; the library runs its own copy. Just the members the branch calls.
/** WorkManagerImpl: c(context) is getInstance; c its database, j its trackers, d its task executor. */
abstract class i0_2 {
    abstract val c: Database
    abstract val j: Any
    abstract val d: TaskExecutor

    abstract class Database {
        abstract fun f(): WorkSpecDao
    }

    abstract class WorkSpecDao {
        abstract fun o(id: String): Any?
    }

    abstract class TaskExecutor {
        abstract fun d(): Any
    }

    companion object {
        @JvmStatic
        fun c(context: android.content.Context): i0_2 = throw UnsupportedOperationException("the library runs its own copy")
    }
}
