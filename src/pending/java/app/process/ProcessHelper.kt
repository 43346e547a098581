/*
 * Produces t_2 records for the app's processes. getRunningProcesses asks ActivityManager for the
 * running processes, keeps those sharing the app's uid, and converts each through a t_2.a_2
 * builder, setting d when the name equals applicationInfo.processName. findCurrentProcess searches
 * that list by pid. When nothing matches, it falls back to buildProcessInfo with this process's
 * name and pid.
 */
package app.process

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import b6.f0_2
import b6.t_2

/*
 * Helper methods to get the list of processes belonging to the application.
 */
object ProcessHelper {

    fun buildProcessInfo(
        processName: String,
        pid: Int,
        importance: Int = 0
    ): t_2 = t_2.a_2()
        .apply {
            a = processName
            b = pid
            c = importance
            d = false
            e = (e.toInt() or 1 or 2 or 4).toByte()
        }
        .a()


    fun getRunningProcesses(context: Context): ArrayList<t_2> {
        val packageUid = context.applicationInfo.uid
        val currentProcessName = context.applicationInfo.processName
        // The as? cast yields null if the service is unavailable, and the result is then an empty
        // list.
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager

        return activityManager
            ?.runningAppProcesses
            .orEmpty()
            .filterNotNull()
            .filter { it.uid == packageUid }
            .map {
                t_2.a_2().apply {
                    // A single null name aborts the whole list with a NullPointerException.
                    a = it.processName ?: throw NullPointerException("Null processName")
                    b = it.pid
                    c = it.importance
                    e = (e.toInt() or 1 or 2).toByte()
                    d = a == currentProcessName
                    e = (e.toInt() or 4).toByte()
                }.a()
            }
            .let(::ArrayList)
    }

    fun findCurrentProcess(context: Context): f0_2.e_2.d_2.a_2.c_2 {
        val myPid = Process.myPid()
        return getRunningProcesses(context)
            .find { it.b() == myPid } ?: buildProcessInfo(
            processName = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Process.myProcessName()
            else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) Application.getProcessName().orEmpty()
            else "",
            pid = myPid,
            importance = 0,
        )
    }
}
