/*
 * Applies loading, error, loader-visibility and title updates to the lab results host screen,
 * choosing the action by the kind fixed at construction. Kinds 0 and 1 write into the host's
 * labsSdkViewModel, kind 2 drives the loader manager's view and animation, and any other kind sets
 * the lab results title.
 */
package app.labs.api

import android.view.View
import app.dispatch.ErrorAction
import kotlin.jvm.internal.Lambda
import com.renletix.obnetec.ui.labresults.newsdk.LabResultsHostActivity

class LabResultsStateObserver(
        val host: LabResultsHostActivity,
        val kind: Int
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val booleanResult = p1 as Boolean

                host.labsSdkViewModel.loading.value = booleanResult
            }
            1 -> {
                // An error always clears the loading flag first; the Boolean then decides whether
                // the error exits the activity or is only dismissed.
                val (error, exitActivity) = p1 as Pair<Throwable, Boolean>

                host.labsSdkViewModel.loading.value = false
                if (exitActivity) {
                    host.labsSdkViewModel.handleError(error, ErrorAction.EXIT_ACTIVITY)
                } else {
                    host.labsSdkViewModel.handleError(error, ErrorAction.DISMISS_ONLY)
                }
            }
            2 -> {
                val booleanResult = p1 as Boolean

                val animation = host.loaderManager.animationView
                val view = host.loaderManager.view
                // Visibility is checked before it is changed, so a repeated true does not restart
                // the animation and a repeated false does not pause it again.
                if (booleanResult) {
                    if (view.visibility == View.GONE) {
                        view.visibility = View.VISIBLE
                        animation.playAnimation()
                    }
                } else {
                    if (view.visibility == View.VISIBLE) {
                        view.visibility = View.GONE
                        animation.pauseAnimation()
                    }
                }
            }
            else -> {
                val title = p1 as String
                host.labResultsViewModel.labResultsLiveData.value = title
            }
        }
    }
}
