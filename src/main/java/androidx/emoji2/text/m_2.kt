package androidx.emoji2.text

import android.content.Context
import fontresult.FontResult

// Stand-in for an R8-renamed library internal that only a merged branch of app.tasks.DispatchRunnable names; the library runs its own copy.
/** EmojiCompat's font-request config. */
class m_2 {
    /** Its metadata loader: context (a), lock (d), font fetch (d()), load callback (h), cleanup (b()). */
    class b_2(val a: Context, private val fetch: () -> FontResult) {
        val d = Any()
        var h: Callback? = null

        fun d(): FontResult = fetch()

        fun b() {
            synchronized(d) { h = null }
        }
    }

    /** Receives the loaded repo (b) or the failure (a). */
    interface Callback {
        fun b(repo: o_2)
        fun a(error: Throwable)
    }
}
