package viewhelpers

import android.view.View
import androidx.viewbinding.ViewBindings

/**
 * Looks up a child view by id below a root view (androidx ViewBindings.findChildViewById); null when
 * the root holds no such view.
 */
object ViewFinder {
    @JvmStatic
    fun findChildViewById(view: View, id: Int): View? = ViewBindings.findChildViewById(view, id)

    @JvmStatic
    @JvmName("findChildViewByIdTyped")
    fun <T : View> findChildViewById(view: View, id: Int): T? = ViewBindings.findChildViewById(view, id)

    /**
     * Throws NullPointerException with message when value is null; returns value otherwise.
     */
    @JvmStatic
    fun <T> requireNonNull(value: T?, message: String): T = java.util.Objects.requireNonNull(value, message)!!
}
