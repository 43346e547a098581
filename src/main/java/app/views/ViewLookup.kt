package app.views

import android.view.View
import androidx.viewbinding.ViewBindings

/**
 * Looks up a child view by id below a root view (androidx ViewBindings.findChildViewById); null when
 * the root holds no such view.
 */
object ViewLookup {
    @JvmStatic
    fun findChildById(view: View, id: Int): View? = ViewBindings.findChildViewById(view, id)

    @JvmStatic
    @JvmName("findChildByIdTyped")
    fun <T : View> findChildById(view: View, id: Int): T? = ViewBindings.findChildViewById(view, id)
}
