package androidx.fragment.app

import android.view.View

// Stand-in for an R8-renamed library internal that only a merged branch of app.tasks.DispatchRunnable names; the library runs its own copy.
/** FragmentTransition's view-visibility helper. */
object m0_2 {
    @JvmStatic
    fun b(views: ArrayList<View>, visibility: Int) {
        for (view in views) view.visibility = visibility
    }
}
