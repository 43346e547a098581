/*
 * Accessibility delegate that, each time node info is initialized, adds one custom action whose id
 * is roleCode and whose label is roleName.
 */
package uihelpers

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

class AccessibilityRoleDelegate(val roleName: String) : AccessibilityDelegateCompat() {

  val roleCode = 16

  override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
    // Runs the default setup first so the action is appended to the standard node info.
    super.onInitializeAccessibilityNodeInfo(host, info)

    val roleAccessibilityAction = AccessibilityNodeInfoCompat.AccessibilityActionCompat(
      roleCode, roleName
    )
    info.addAction(roleAccessibilityAction)
  }

}
