/*
 * Shows one eligibility inner screen: it builds a view binding by checking each required child
 * view, and gives the screen a container-transform shared-element entry. It then loads content and
 * metadata for the navigation argument's item id by zipping two repository streams into the view
 * model. LiveData observers on the view model and the activity-scoped view model drive the screen
 * through the handler objects. `binding` is non-null only between onCreateView and onDestroyView,
 * and `factory` must be set before onViewCreated runs. The status bar is set to light icons 500 ms
 * after onStart and again on onStop.
 */
package com.renletix.maccabipregnancy.ui.eligibility.innerscreen

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.selectable.BaseFragment
import com.appsflyer.AppsFlyerLib
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.transition.MaterialContainerTransform
import com.renletix.maccabipregnancy.R
import com.renletix.maccabipregnancy.database.PregnancyAppCleanMetaData
import com.renletix.maccabipregnancy.database.PregnancyAppContentData
import com.renletix.maccabipregnancy.keptclasses.api.PregnancyAppRepository
import com.renletix.maccabipregnancy.ui.custom.ToolbarView
import app.di5.ProductSource
import app.databinding.EligibilityScreenBinding
import app.ui2.EligibilityFragmentActionHandler
import app.ui2.EligibilityFragmentObserver
import app.ui2.EligibilityInnerScreenFragmentArgs
import eligibilityui.OpenUrlEventHandler
import eligibilityui.ToolbarBackClickHandler
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.HashMap
import java.util.concurrent.TimeUnit
import app.callbacks.SwitchLambda
import app.eligibility.model.EligibilityInnerScreen
import app.pregnancy.state.MedicalRecordViewModel
import app.storage.ResourcesHolder
import app.ui.Notifier
import app.ui.UiHelpers
import app.util.Analytics
import app.util.ImageHelper
import app.eligibility2.PregnancyEligibilityViewModel

open class EligibilityInnerScreenFragment : BaseFragment(), ProductSource {
    /**
     * One-method callback; DelayedActionImpl implements it by reading this fragment's binding.
     */
    fun interface DelayedAction {
        fun onDelayed()
    }

    /**
     * Must be assigned before the first onViewCreated, or the ViewModelProvider call there throws
     * UninitializedPropertyAccessException.
     */
    lateinit var factory: ViewModelProvider.Factory

    @JvmField
    var analyticsTracker: ResourcesHolder? = null

    @JvmField
    var eligibilityNavigator: Analytics? = null

    @JvmField
    var dialogHelper: ImageHelper? = null

    @JvmField
    var pendingRouter: Notifier? = null

    /**
     * Set in onCreateView and cleared in onDestroyView, so callbacks that run later must handle
     * null.
     */
    @JvmField
    var binding: EligibilityScreenBinding? = null

    /**
     * Created on the first onViewCreated only; if a later view creation finds it already set, the
     * repository load is not started again.
     */
    @JvmField
    var eligibilityViewModel: PregnancyEligibilityViewModel? = null

    /**
     * Activity-scoped, so other fragments of the same activity share it; it is assigned only when
     * an activity is attached, and the observers below throw if it never was.
     */
    lateinit var sharedViewModel: MedicalRecordViewModel

    private val navArgs: EligibilityInnerScreenFragmentArgs by navArgs()

    /**
     * Sent to AppsFlyer as the TOPIC value by logEligibilityTopic; empty until something assigns
     * it.
     */
    @JvmField
    var topic = ""

    // The helpers the header and the content list are built with (EligibilityFragmentObserver 0).
    val imageLoadingHelper: ImageHelper get() = dialogHelper!!
    /**
     * Each of these getters uses !!, so reading one before its field is set throws
     * NullPointerException.
     */
    val gradientDrawableHelper: Analytics get() = eligibilityNavigator!!
    val resourceProvider: ResourcesHolder get() = analyticsTracker!!

    open fun backArrowResId(): Int {
        return R.drawable.white_right_arrow
    }

    /**
     * Takes the topic of the first metadata entry, so an empty eligibilityMetaData throws instead
     * of returning.
     */
    open fun topicOf(eligibilityInnerScreen: EligibilityInnerScreen): String {
        return eligibilityInnerScreen.eligibilityMetaData[0].topic.toString()
    }

    open fun logEligibilityTopic() {
        val context = requireContext()
        // The event name comes from a string resource, and the event carries the single TOPIC
        // entry.
        val eventName = context.getString(R.string.appsflyer_log_eligibility_or_course)
        val eventValues: MutableMap<String, Any> = HashMap()
        eventValues["TOPIC"] = topic
        AppsFlyerLib.getInstance().logEvent(context, eventName, eventValues)
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this@EligibilityInnerScreenFragment.sharedElementEnterTransition =
            MaterialContainerTransform().apply {
                // The transform draws over the host fragment container view, so it is not clipped
                // by this fragment's own bounds.
                drawingViewId = R.id.pregnancy_app_host_fragment
                setDuration(resources.getInteger(R.integer.motion_duration_fast).toLong())
                scrimColor = Color.TRANSPARENT
                // 10dp rounded corners on every side of the end shape
                val cornerSize = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    10F,
                    context?.resources?.displayMetrics
                )
                endShapeAppearanceModel = ShapeAppearanceModel()
                    .toBuilder()
                    .setTopLeftCornerSize(cornerSize)
                    .setTopRightCornerSize(cornerSize)
                    .setBottomRightCornerSize(cornerSize)
                    .setBottomLeftCornerSize(cornerSize)
                    .build()
                // With a transparent scrim and transparent container colours, only the views' own
                // content is drawn during the morph.
                setAllContainerColors(Color.TRANSPARENT)
            }
    }

    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Before each lookup, missingId is set to the view about to be checked, so a failure
        // reports the first view that is absent. For example, if appbar and cvDetails are found
        // but iEligibilityHeader is not, the message names iEligibilityHeader.
        val view: View = inflater.inflate(R.layout.fragment_eligibility_inner_screen, container, false)
        var missingId = R.id.appbar
        val appbar = ViewBindings.findChildViewById<EligibilityAppBarLayout>(view, R.id.appbar)
        if (appbar != null) {
            missingId = R.id.cvDetails
            if (ViewBindings.findChildViewById<CardView>(view, R.id.cvDetails) != null) {
                missingId = R.id.iEligibilityHeader
                val iEligibilityHeader = ViewBindings.findChildViewById<ToolbarView>(view, R.id.iEligibilityHeader)
                if (iEligibilityHeader != null) {
                    missingId = R.id.rvEligibilityInnerScreen
                    val rvEligibilityInnerScreen =
                        ViewBindings.findChildViewById<RecyclerView>(view, R.id.rvEligibilityInnerScreen)
                    if (rvEligibilityInnerScreen != null) {
                        missingId = R.id.scrollView
                        if (ViewBindings.findChildViewById<NestedScrollView>(view, R.id.scrollView) != null) {
                            missingId = R.id.topLayout
                            if (ViewBindings.findChildViewById<CoordinatorLayout>(view, R.id.topLayout) != null) {
                                // cvDetails, scrollView and topLayout are only checked for
                                // presence and are not kept in the binding; the cast throws
                                // ClassCastException if the layout root is not a ConstraintLayout.
                                binding = EligibilityScreenBinding(
                                    view as ConstraintLayout, appbar,
                                    iEligibilityHeader, rvEligibilityInnerScreen
                                )
                                return view
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException(
            "Missing required view with ID: ".plus(view.resources.getResourceName(missingId))
        )
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding drops references to the destroyed view hierarchy; delayed work such
        // as DelayedActionImpl's then finds null and returns.
        binding = null
    }

    final override fun onStart() {
        super.onStart()
        // Update the status bar once the enter animation has had time to run
        UiHelpers.disposables.add(
            Observable.timer(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy { handleStatusBarColor() }
        )
    }

    final override fun onStop() {
        super.onStop()
        // Leaving the screen sets light status bar icons again, whatever the app bar's scroll
        // state is.
        UiHelpers.ActivityHelper.setLightStatusBars(activity, true)
    }

    private fun handleStatusBarColor() {
        UiHelpers.ActivityHelper.setLightStatusBars(activity, true)
    }

    final override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The guard keeps the repository load to one run per fragment instance, even when the view
        // is recreated.
        if (eligibilityViewModel == null) {
            eligibilityViewModel = ViewModelProvider(this, factory)[PregnancyEligibilityViewModel::class.java]
            val activity: FragmentActivity? = getActivity()
            if (activity != null) {
                sharedViewModel = ViewModelProvider(activity, factory).get(MedicalRecordViewModel::class.java)
            }
            val args: EligibilityInnerScreenFragmentArgs = navArgs
            val viewModel: PregnancyEligibilityViewModel? = eligibilityViewModel
            if (viewModel != null) {
                val repository: PregnancyAppRepository = viewModel.repository
                // The same item id keys both queries, so content and metadata describe the same
                // item.
                val item_id = args.itemId
                val source1: Observable<List<PregnancyAppContentData>> = repository.getContentForEligibility(item_id)
                val source2: Observable<List<PregnancyAppCleanMetaData>> =
                    repository.getEligiblityForId(item_id)
                // zip pairs the nth emission of each stream and waits until both have emitted; the
                // mapper turns each pair into the result. Repository work runs on io, and results
                // are delivered on the main thread, where LiveData value assignment is allowed.
                // The disposable is kept in the view model's errorHandler.
                Observables.zip(source1, source2)
                    .map(viewModel.mapper)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribeBy(onNext = SwitchLambda(viewModel, 8)::invoke, onError = { viewModel.innerScreenError.value = it })
                    .also { viewModel.errorHandler.add(it) }
            }
        }
        // Observing with the view lifecycle removes these observers when the view is destroyed, so
        // recreating the view does not leave duplicate observers.
        val lifecycleOwner = viewLifecycleOwner
        // Each handler object is given this fragment and an integer argument, and is wrapped in an
        // Observer for one LiveData.
        eligibilityViewModel?.observableContentDetails?.observe(
            lifecycleOwner, Observer(EligibilityFragmentObserver(this, 0))
        )
        // This line reads sharedViewModel directly, so it throws if no activity was attached when
        // the view model was created.
        sharedViewModel.surveyCompleted.observe(lifecycleOwner, Observer(EligibilityFragmentActionHandler(this, 1)))
        val observableSubtitle = eligibilityViewModel?.observableSubtitle
        observableSubtitle?.observe(lifecycleOwner, Observer(EligibilityFragmentObserver(this, 1)))
        val observableTitle = eligibilityViewModel?.observableTitle
        observableTitle?.observe(lifecycleOwner, Observer(EligibilityFragmentActionHandler(this, 2)))
        val navigateLiveData = eligibilityViewModel?.observableNavigateEvent
        navigateLiveData?.observe(lifecycleOwner, Observer(EligibilityFragmentObserver(this, 2)))
        val urlLiveData = eligibilityViewModel?.observableOpenUrlEvent
        urlLiveData?.observe(lifecycleOwner, Observer(OpenUrlEventHandler(this)))
        val observableContent = eligibilityViewModel?.observableContent
        observableContent?.observe(lifecycleOwner, Observer(EligibilityFragmentActionHandler(this, 3)))
        val loadingLiveData = eligibilityViewModel?.loadingLiveData
        loadingLiveData?.observe(lifecycleOwner, Observer(EligibilityFragmentObserver(this, 3)))
        sharedViewModel.notificationPass.observe(lifecycleOwner, Observer(EligibilityFragmentActionHandler(this, 4)))

        val observableShouldUpdate = eligibilityViewModel?.shouldUpdate
        observableShouldUpdate?.observe(lifecycleOwner, Observer(EligibilityFragmentActionHandler(this, 0)))
        // binding is always set here, because onCreateView either assigns it or throws.
        binding!!.toolbar.setToolbarBackButtonClickListener(ToolbarBackClickHandler(this, 0))
        // Holds the enter transition set in onCreate until startPostponedEnterTransition is called
        // on this fragment.
        postponeEnterTransition()
    }
}
