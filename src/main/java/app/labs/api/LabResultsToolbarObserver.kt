/*
 * Feeds toolbar data into the lab results screen and renders it, with the action chosen by kind.
 * Kind 0 pairs incoming toolbar data with the member's first name and writes the pair to
 * toolbarData. It uses the cached name once a member colour is known; otherwise it first fetches
 * the customer info. Kind 1 only checks that its input is a Pair. Any other kind takes such a pair
 * and updates the toolbar's buttons, title and accessibility text.
 */
package app.labs.api

import android.view.View
import android.widget.TextView
import kotlin.jvm.internal.Lambda
import com.renletix.obnetec.ui.labresults.newsdk.LabResultsHostActivity
import com.renletix.maccabipregnancy.R
import com.obnetec.labssdk.sdk.model.LabsSdkToolbarData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.internal.observers.ConsumerSingleObserver

class LabResultsToolbarObserver(
        val host: LabResultsHostActivity,
        val kind: Int
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val data = p1 as LabsSdkToolbarData
                val viewModel = host.labsSdkViewModel
                // When memberColor is set, the cached firstName is used directly; it must have
                // been assigned by then, or the lateinit read throws.
                if (viewModel.memberColor != null) {
                    viewModel.toolbarData.value = Pair(data, viewModel.firstName)
                } else {
                    // Failures go through the callback's error branch, which publishes the toolbar
                    // data with an empty name.
                    val onError = LabResultsCallback(viewModel, data, 1)
                    // the first name is loaded before the toolbar data is published
                    val observer = ConsumerSingleObserver<Any?>({ firstName ->
                        viewModel.firstName = firstName as String
                        viewModel.toolbarData.value = Pair(data, firstName)
                    }, { error -> onError(error) })
                    // The request runs on a computation thread, while the name mapping and both
                    // callbacks run on the main thread, where LiveData values may be set directly.
                    viewModel.userRepository.getCustomerInfo(viewModel.memberIdCode, viewModel.memberIdNumber)
                            .subscribeOn(Schedulers.computation())
                            .observeOn(AndroidSchedulers.mainThread())
                            .map(FirstNameSelector.instance)
                            .subscribe(observer)
                    // Registering the observer lets onCleared dispose a request that is still in
                    // flight.
                    viewModel.disposables.add(observer)
                }
            }
            // tracking events are ignored here
            1 -> p1 as Pair<*, *>
            else -> {
                // Only the toolbar data is used here; the first name in the pair is ignored.
                val (data, _) = p1 as Pair<LabsSdkToolbarData, String>
                val button = host.toolbar.findViewById<View>(R.id.toolbar_graph_button)
                // Hidden buttons become INVISIBLE rather than GONE, so they keep their space in
                // the toolbar layout.
                button.visibility = if (data.isGraphButtonVisible) View.VISIBLE else View.INVISIBLE
                host.toolbar.findViewById<View>(R.id.toolbar_share_button).visibility =
                        if (data.isShareButtonVisible) View.VISIBLE else View.INVISIBLE

                val title = host.getString(data.screenType.toolbarTitleRes)
                val textView = host.toolbar.findViewById<TextView>(R.id.toolbar_title).apply {
                    this.text = title
                }

                // The title shown in the toolbar is also published to the view model's title
                // event.
                host.labsSdkViewModel.title.value = textView.text.toString()

                textView.sendAccessibilityEvent(8)
                textView.sendAccessibilityEvent(128)
                // The spoken description wraps the title in the general pre-title string.
                textView.contentDescription = host.resources
                        .getString(R.string.a11y_general_pre_title_screen, textView.text)
            }
        }
    }
}
