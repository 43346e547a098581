package uihelpers

import android.view.View
import n0.e_2

class AccessibilityRoleDelegate(val roleName: String) : m0.a_2() {

  val roleCode = 16

  override fun d(host: View, info: e_2) {
    // Runs the default node setup before the role entry is attached.
    a.onInitializeAccessibilityNodeInfo(host, info.a)

    val roleAccessibilityAction = e_2.a_2(
      roleCode, roleName
    )
    info.b(roleAccessibilityAction)
  }

}
