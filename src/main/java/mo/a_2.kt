package mo

import timber.log.Timber

/**
 * Timber under the shrunk names the checked-in code calls: a.c(tag, message) logs an error,
 * a.b(message, args) a debug line.
 */
object a_2 {
    @JvmField
    val a = Logger()

    class Logger {
        fun c(tag: String, message: String) {
            Timber.tag(tag).e(message)
        }

        fun b(message: String, vararg args: Any?) {
            Timber.d(message, *args)
        }
    }
}
