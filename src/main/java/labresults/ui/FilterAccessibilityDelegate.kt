package labresults.ui

import android.view.View
import n0.e_2

class FilterAccessibilityDelegate : m0.a_2() {
	/**
	 * Keeps the default node info and then adds one custom action with its own label.
	 */
	override fun d(host: View, info: e_2) {
		a.onInitializeAccessibilityNodeInfo(host, info.a)


		info.b(e_2.a_2(16 , " \u05dc\u05e9\u05e0\u05d5\u05ea \u05e2\u05e8\u05da \u05dc\u05e1\u05d9\u05e0\u05d5\u05df"))
	}
}
