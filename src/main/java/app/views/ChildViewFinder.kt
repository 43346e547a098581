package app.views

import android.view.View
import androidx.viewbinding.ViewBindings

/**
 * Looks up a child view by id below a root view (androidx ViewBindings.findChildViewById); null when
 * the root holds no such view.
 */
object ChildViewFinder {
    @JvmStatic
    fun findChildView(view: View, id: Int): View? = ViewBindings.findChildViewById(view, id)

    @JvmStatic
    @JvmName("findChildViewTyped")
    fun <T : View> findChildView(view: View, id: Int): T? = ViewBindings.findChildViewById(view, id)
}
