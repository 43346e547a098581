package logging

import timber.log.Timber

/**
 * The app's log: report sends an error, log a message, both through Timber.
 */
object Logger {

    @JvmField
    val tree = Tree()

    class Tree {
        fun report(error: Throwable) {
            Timber.e(error)
        }

        fun log(message: String) {
            Timber.d(message)
        }
    }
}
