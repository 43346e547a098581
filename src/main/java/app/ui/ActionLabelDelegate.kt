package app.ui

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

/**
 * A delegate that sets the action label only, without changing the role description.
 *
 * @param label the action label
 */
internal class ActionLabelDelegate(private val label: String) : AccessibilityDelegateCompat() {
    private val actionId = AccessibilityNodeInfoCompat.ACTION_CLICK

    override fun onInitializeAccessibilityNodeInfo(
            host: View,
            info: AccessibilityNodeInfoCompat
    ) {
        // Super runs first so the default node info is filled in before the labelled action is
        // added.
        super.onInitializeAccessibilityNodeInfo(host, info)
        // Using the standard click id gives the click action a custom spoken label.
        info.addAction(
                AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                        actionId,
                        label
                )
        )
    }
}
