package views

import android.view.View
import androidx.viewbinding.ViewBindings

/**
 * Looks up a child view by id below a root view (androidx ViewBindings.findChildViewById); null when
 * the root holds no such view.
 */
object ChildViewFinder {
    @JvmStatic
    fun find(view: View, id: Int): View? = ViewBindings.findChildViewById(view, id)

    @JvmStatic
    @JvmName("findTyped")
    fun <T : View> find(view: View, id: Int): T? = ViewBindings.findChildViewById(view, id)
}
