package app.base

import android.os.Bundle

/**
 * The base of the presenter-driven fragments: X runs when the host activity is created.
 */
abstract class BaseFragment : app.selectable.BaseFragment() {

    open fun X(savedInstanceState: Bundle?) {
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        X(savedInstanceState)
    }
}
