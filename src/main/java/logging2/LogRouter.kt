/*
 * Routes log calls to a set of Tree loggers. forest is a RootLogger that forwards each call to
 * every tree in trees. trees starts empty, so logging does nothing until a new array is assigned.
 * Each forwarding loop reads the array once, so replacing it while a call is in progress affects
 * only later calls.
 */
package logging2

import com.soltefen.mobile.exceptions.GlassboxRecordingException

object LogRouter {

    /**
     * Volatile, so an array assigned on one thread is seen by logging calls on other threads.
     */
    @Volatile
    @JvmField
    var trees: Array<Tree>

    init {
        ArrayList<Tree>()
        trees = arrayOf()
    }

    @JvmField
    val forest: RootLogger = RootLogger()

    abstract class Tree {

        @JvmField
        val localTag: ThreadLocal<String> = ThreadLocal()

        abstract fun logArgs(args: Array<Any?>, level: Int)

        abstract fun debug(message: String?, vararg args: Any?)

        abstract fun logError(level: Int, exception: GlassboxRecordingException?, vararg args: Any?)

        abstract fun error(message: String?, vararg args: Any?)

        abstract fun errorThrowable(t: Throwable?)

        abstract fun verbose(message: String?, vararg args: Any?)

        abstract fun warnThrowable(t: Throwable?)

        abstract fun info(message: String?, vararg args: Any?)

        abstract fun logStackOverflow(t: StackOverflowError?)

        abstract fun logException(exception: Exception?)
    }

    /** Forwards every call to all registered trees. */
    class RootLogger : Tree() {

        override fun logArgs(args: Array<Any?>, level: Int) {
            for (tree in trees) {
                // Each tree gets its own copy of args, so one tree changing the array does not
                // alter what the next tree receives.
                tree.logArgs(args.copyOf(), level)
            }
        }

        override fun debug(message: String?, vararg args: Any?) {
            for (tree in trees) {
                tree.debug(message, *args)
            }
        }

        override fun logError(level: Int, exception: GlassboxRecordingException?, vararg args: Any?) {
            for (tree in trees) {
                tree.logError(level, exception, *args)
            }
        }

        override fun error(message: String?, vararg args: Any?) {
            for (tree in trees) {
                tree.error(message, *args)
            }
        }

        override fun errorThrowable(t: Throwable?) {
            for (tree in trees) {
                tree.errorThrowable(t)
            }
        }

        override fun verbose(message: String?, vararg args: Any?) {
            for (tree in trees) {
                tree.verbose(message, *args)
            }
        }

        override fun warnThrowable(t: Throwable?) {
            for (tree in trees) {
                tree.warnThrowable(t)
            }
        }

        override fun info(message: String?, vararg args: Any?) {
            for (tree in trees) {
                tree.info(message, *args)
            }
        }

        override fun logStackOverflow(t: StackOverflowError?) {
            for (tree in trees) {
                tree.logStackOverflow(t)
            }
        }

        override fun logException(exception: Exception?) {
            for (tree in trees) {
                tree.logException(exception)
            }
        }

        /**
         * Sets the tag only for the calling thread and only on the trees registered now; trees
         * added later start without it.
         */
        fun setTag(tag: String) {
            for (tree in trees) {
                tree.localTag.set(tag)
            }
        }
    }
}
