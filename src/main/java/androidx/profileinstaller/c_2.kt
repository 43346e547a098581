package androidx.profileinstaller

import android.content.Context
import java.util.concurrent.Executor

// Stand-in for an R8-renamed library internal that only a merged branch of app.tasks.DispatchRunnable names; the library runs its own copy.
/** ProfileInstaller: b() writes the app's profile; a is the diagnostics callback that ignores everything. */
object c_2 {
    @JvmField
    val a: Any? = null

    @JvmStatic
    fun b(context: Context, executor: Executor, diagnostics: Any?, force: Boolean) {
        ProfileInstaller.writeProfile(context)
    }
}
