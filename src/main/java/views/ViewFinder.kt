package views

import android.view.View
import androidx.viewbinding.ViewBindings

/**
 * Looks up a child view by id below a root view (androidx ViewBindings.findChildViewById); null when
 * the root holds no such view.
 */
object ViewFinder {
    @JvmStatic
    fun findChild(view: View, id: Int): View? = ViewBindings.findChildViewById(view, id)

    @JvmStatic
    @JvmName("findChildTyped")
    fun <T : View> findChild(view: View, id: Int): T? = ViewBindings.findChildViewById(view, id)

    @JvmStatic
    fun findChildView(view: View, id: Int): View? = ViewBindings.findChildViewById(view, id)

    @JvmStatic
    @JvmName("findChildViewTyped")
    fun <T : View> findChildView(view: View, id: Int): T? = ViewBindings.findChildViewById(view, id)

    @JvmStatic
    fun findChildViewById(view: View, id: Int): View? = ViewBindings.findChildViewById(view, id)

    @JvmStatic
    @JvmName("findChildViewByIdTyped")
    fun <T : View> findChildViewById(view: View, id: Int): T? = ViewBindings.findChildViewById(view, id)
}
