package androidx.viewpager2.adapter

import android.view.View
import androidx.fragment.app.Fragment
import app.dorvefen.DorvefenFragment
import app.eligibility.UiThreadTask

/**
 * A small UI task under the shrunk name the checked-in code builds it by: the comparison screen's
 * UI-thread task (ActionDispatcher), or starting a fragment's postponed enter transition before
 * the view's next draw (EligibilityFragmentObserver).
 */
class b_2 private constructor(private val task: Runnable) : Runnable {
    constructor(fragment: DorvefenFragment, kind: Int) : this(UiThreadTask(fragment, kind))

    constructor(view: View, fragment: Fragment) : this(Runnable { fragment.startPostponedEnterTransition() })

    override fun run() = task.run()
}
