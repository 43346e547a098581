package m0

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat

/** ViewCompat under the shrunk names the checked-in code uses (m0.f0_2): p sets the accessibility delegate; d_2.u the window-insets listener. */
object f0_2 {
    @JvmStatic
    fun p(view: View, delegate: AccessibilityDelegateCompat?) = ViewCompat.setAccessibilityDelegate(view, delegate)

    object d_2 {
        @JvmStatic
        fun u(view: View, listener: OnApplyWindowInsetsListener?) = ViewCompat.setOnApplyWindowInsetsListener(view, listener)
    }
}
