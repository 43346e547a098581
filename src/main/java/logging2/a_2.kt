package logging2

/**
 * The log AuthErrorInterceptor writes to, under the shrunk name it uses: c logs a message, j an
 * exception, both through LogRouter.
 */
object a_2 {

    @JvmField
    val a = Log()

    class Log {
        fun c(message: String) {
            LogRouter.forest.error(message)
        }

        fun j(t: Throwable) {
            LogRouter.forest.errorThrowable(t)
        }
    }
}
