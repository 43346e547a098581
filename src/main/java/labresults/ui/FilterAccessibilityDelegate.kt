/*
 * Gives a view's click action a custom spoken label, added after the default accessibility node
 * info is filled in.
 */
package labresults.ui

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

class FilterAccessibilityDelegate : AccessibilityDelegateCompat() {
	override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
		// The super call comes first so the default actions exist before the extra one is added.
		super.onInitializeAccessibilityNodeInfo(host, info)


		// Id 16 is the standard click action, so this relabels the click rather than adding a new
		// action.
		info.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat(16 , " \u05dc\u05e9\u05e0\u05d5\u05ea \u05e2\u05e8\u05da \u05dc\u05e1\u05d9\u05e0\u05d5\u05df"))
	}
}
