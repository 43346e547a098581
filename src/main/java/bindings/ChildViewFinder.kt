package bindings

import android.view.View
import androidx.viewbinding.ViewBindings

/** Finds a direct or nested child view by id (androidx ViewBindings.findChildViewById). */
object ChildViewFinder {
    @JvmStatic
    fun find(rootView: View, id: Int): View? = ViewBindings.findChildViewById<View>(rootView, id)
}
