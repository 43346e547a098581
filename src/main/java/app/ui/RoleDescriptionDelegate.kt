/*
 * Writes a role description into a view's accessibility node by storing it in the platform node's
 * extras under a fixed key.
 */
package app.ui

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

/**
 * A delegate that sets the role description through the node info extras.
 */
internal class RoleDescriptionDelegate : AccessibilityDelegateCompat() {
    private val roleDescription: String? = null;

    override fun onInitializeAccessibilityNodeInfo(v: View, info: AccessibilityNodeInfoCompat) {
        // Runs first so the default node info is filled in before the extras are changed.
        super.onInitializeAccessibilityNodeInfo(v, info)
        val bundle = info.unwrap().extras
        bundle.putCharSequence(
                "AccessibilityNodeInfo.roleDescription",
                roleDescription
        )
    }
}
