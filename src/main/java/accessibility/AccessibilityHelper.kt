/*
 * Gives Java callers one static call (no INSTANCE needed) for setting a view's accessibility
 * delegate.
 */
package accessibility

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat

/**
 * Sets a view's accessibility delegate (androidx ViewCompat.setAccessibilityDelegate).
 */
object AccessibilityHelper {
    @JvmStatic
    fun setDelegate(view: View, delegate: AccessibilityDelegateCompat?) {
        // A null delegate is passed on to ViewCompat unchanged.
        ViewCompat.setAccessibilityDelegate(view, delegate)
    }
}
