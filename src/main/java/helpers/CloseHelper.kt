package helpers

import a1.LoginBackgroundHour

/** Time helpers: fromMillis gives the part of the day for a wall-clock time. */
object CloseHelper {
    @JvmStatic
    fun fromMillis(timeMillis: Long): LoginBackgroundHour = LoginBackgroundHour.fromTime(timeMillis)

    /** Rethrows errors no one should catch (VirtualMachineError, ThreadDeath, LinkageError). */
    @JvmStatic
    fun throwIfFatal(error: Throwable) = io.reactivex.exceptions.Exceptions.throwIfFatal(error)
}
