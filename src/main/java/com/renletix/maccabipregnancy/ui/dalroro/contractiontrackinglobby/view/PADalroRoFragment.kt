/*
 * Drives a contraction-timing screen: it inflates the layout, checks each required child view by
 * id and packs them into a binding. Once the activity exists, it builds the view model, wires Rx
 * timer streams and LiveData signals to observers, and sets up the results list and the Lottie
 * animator view. Timer values and interruptions are produced on the IO scheduler and delivered on
 * the main thread to the view model. The view model's LiveData then feeds numbered observer and
 * click-listener objects that call back into this fragment. The binding lives from onCreateView to
 * onDestroyView, and every method that dereferences it with !! must run inside that window.
 */
package com.renletix.maccabipregnancy.ui.dalroro.contractiontrackinglobby.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.animationtype.AnimationType
import animation.AnimatedValueUpdater
import app.anim.TextAnimationUpdater
import app.anim.ViewAnimations
import app.anim.ViewVisibilityListener
import app.ui.animation.AnimationSequencer
import app.animation.StatesAnimatorViewData
import app.selectable.BaseFragment
import pregnancy.ui.details.DispatchingClickListener
import com.appsflyer.AppsFlyerLib
import com.renletix.maccabipregnancy.R
import com.renletix.maccabipregnancy.ui.pelriria.statesanimatorview.views.StatesAnimatorView
import contractionlist.ContractionListCallbacks
import app.ui.contractionlist.ContractionRecordAdapter
import app.databinding.PelriRiaBinding
import app.databinding.FrameImageButtonBinding
import app.di5.ProductSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import app.dalroro.ContractionClickListener
import app.dalroro.ContractionLobbyObserver
import app.dalroro.ContractionViewObserver
import dalroro.DalroRoItem
import app.ui.MyListsAccessibilityDelegate
import app.ui.UiHelpers
import app.contraction2.DalroRoViewModel

class PADalroRoFragment : BaseFragment(), ProductSource, ContractionListCallbacks {
    
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null outside the view's lifetime
     * and the !! accesses here and in ResultsLayoutManager throw if reached then.
     */
    var binding: PelriRiaBinding? = null
    /**
     * Gets the same adapter instance as viewAdapter at the end of the list setup in
     * onActivityCreated; reading either one before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var cachedViewAdapter: ContractionRecordAdapter
    lateinit var viewAdapter: ContractionRecordAdapter
    lateinit var viewModel: DalroRoViewModel

    @Inject
    lateinit var animatorViewController: AnimationSequencer
    @Inject 
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Makes the frame and list visible but leaves the list fully transparent, so a later alpha
     * animation, such as the one in showIdleState, is what actually reveals it.
     */
    fun showResults() {
        val binding = this.binding!!
        binding.frameContainer.visibility = View.VISIBLE
        binding.recyclerView.alpha = 0f
        binding.recyclerView.visibility = View.VISIBLE
    }

    fun showIdleState() {
        val binding = this.binding!!
        ViewAnimations.fadeOut(binding.bottomLayout)
        ViewAnimations.fadeOut(binding.measureIdleNoResultsHeader)
        ViewAnimations.fadeIn(binding.loaderInclude.title)
        // Fades the list from 40% to full opacity over one second, starting 100 ms after the call.
        ObjectAnimator.ofFloat(binding.recyclerView, View.ALPHA, 0.4f, 1f).apply {
            startDelay = 100L
            duration = 1_000L
            start()
        }

        // Without a context the dimensions below can't be read, so the title shrink and move are
        // skipped while the fades above have already started.
        val context = context ?: return

        // Values run from 60 down to 30 over 400 ms and reach TextAnimationUpdater for titleView
        // on each frame; resetTimerView runs the reverse, 30 to 60.
        val textSizeAnimator = ValueAnimator.ofFloat(60f, 30f).apply {
            duration = 400L
            addUpdateListener(TextAnimationUpdater(binding.titleView, 0))
        }
        // The upward shift is the difference of two dimension resources; for example 120 px minus
        // 40 px gives 80 px, and the title is translated to -80, that is, upward.
        val elevation = context.resources.getDimension(R.dimen.contraction_timer_margin_top) - context.resources.getDimension(R.dimen.contraction_tv_in_item_margin_top)

        val moveAnimator = ObjectAnimator.ofFloat(binding.titleView, View.TRANSLATION_Y, -elevation).apply {
            duration = 400L
        }
        // Both animators share one linear interpolator and the same 400 ms, so the shrink and the
        // rise stay in step.
        AnimatorSet().apply {
            interpolator = LinearInterpolator()
            playTogether(textSizeAnimator, moveAnimator)
        }.start()
    }

    /**
     * Relies on binding already being set, since onCreateView runs before onActivityCreated in the
     * fragment lifecycle.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        
        // The view model is keyed to this fragment's ViewModelStore, so a recreated view gets the
        // same instance, and initialize() is called again on every pass through here.
        viewModel = ViewModelProvider(this, viewModelFactory).get(DalroRoViewModel::class.java)
        viewModel.initialize()
        viewModel.run {
            timerPresenter.run {
                // Subscribed on the IO scheduler and observed on the main thread, so
                // onStateReceived always runs on the main thread; the Disposable is kept in
                // disposables, reached through this run scope.
                valueFlow().subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(viewModel::onStateReceived)
                        .let { disposables.add(it) }
                stateFlow().subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(viewModel::onInterrupt)
                        .let { disposables.add(it) }

                // Lottie animation states for the animator view
                val builder = StatesAnimatorViewData.StatesAnimatorViewDataBuilder().apply {
                    addSeries(10, 101, R.raw.contractions_tracking_start_pulse_animation, 0)
                    addAnimationState(102, R.raw.contractions_tracking_pulse_single_animation)
                    addSeries(11, 102, R.raw.contractions_tracking_pulse_single_animation, -1)
                }
                // The builder's series list and id-to-state map go into one data object that is
                // published through pressureData, which is observed below with
                // ContractionLobbyObserver index 5.
                val pressureData = StatesAnimatorViewData(AnimationType.LOTTIE, builder.animationsSeriesList, builder.idToAnimationStateMap)
                // Setting value directly is allowed because onActivityCreated runs on the main
                // thread.
                viewModel.pressureData.value = pressureData
            }
        }

        binding!!.animatorView.apply {
            attachController(animatorViewController)
            setViewModelLifecycleOwner(this@PADalroRoFragment)
        }

        // The same list object goes to both the adapter and ResultsLayoutManager, so the layout
        // manager's last-item check sees exactly what the adapter holds, as long as this list is
        // changed in place rather than replaced.
        val list = arrayListOf<DalroRoItem>()
        viewAdapter = ContractionRecordAdapter(this, list)
        binding!!.recyclerView.adapter = viewAdapter
        binding!!.recyclerView.layoutManager = ResultsLayoutManager(list, this)
        // Each listener takes this fragment and an index, and the index selects the action inside
        // that listener class.
        binding!!.animatorView.clickListeners.add(ContractionClickListener(this, 1))
        binding!!.loaderInclude.title.setOnClickListener(DispatchingClickListener(this, 19))
        binding!!.loaderInclude.frame.setOnClickListener(ContractionClickListener(this, 0))
        binding!!.loaderInclude.button.accessibilityDelegate = MyListsAccessibilityDelegate()
        cachedViewAdapter = viewAdapter

        // Every LiveData is tied to viewLifecycleOwner, so delivery stops once the view is
        // destroyed. The numbers are indexes into the two observer classes, and the same number is
        // used once in each class, for example 7 for startSignal and resumeSignal.
        viewModel.run {
            startSignal.observe(viewLifecycleOwner, ContractionLobbyObserver(this@PADalroRoFragment, 7))
            resumeSignal.observe(viewLifecycleOwner, ContractionViewObserver(this@PADalroRoFragment, 7))
            saveSignal.observe(viewLifecycleOwner, ContractionLobbyObserver(this@PADalroRoFragment, 8))
            discardSignal.observe(viewLifecycleOwner, ContractionViewObserver(this@PADalroRoFragment, 8))
            stopSignal.observe(viewLifecycleOwner, ContractionLobbyObserver(this@PADalroRoFragment, 9))
            pauseSignal.observe(viewLifecycleOwner, ContractionViewObserver(this@PADalroRoFragment, 9))
            confirmSignal.observe(viewLifecycleOwner, ContractionViewObserver(this@PADalroRoFragment, 0))
            cancelSignal.observe(viewLifecycleOwner, ContractionLobbyObserver(this@PADalroRoFragment, 1))
            errorSignal.observe(viewLifecycleOwner, ContractionViewObserver(this@PADalroRoFragment, 1))
            successSignal.observe(viewLifecycleOwner, ContractionLobbyObserver(this@PADalroRoFragment, 2))
            showDialogSignal.observe(viewLifecycleOwner, ContractionViewObserver(this@PADalroRoFragment, 2))
            historyList.observe(viewLifecycleOwner, ContractionLobbyObserver(this@PADalroRoFragment, 0))
            selectedItem.observe(viewLifecycleOwner, ContractionViewObserver(this@PADalroRoFragment, 4))
            refreshSignal.observe(viewLifecycleOwner, ContractionViewObserver(this@PADalroRoFragment, 6))
            elapsedTimeText.observe(viewLifecycleOwner, ContractionLobbyObserver(this@PADalroRoFragment, 3))
            finishSignal.observe(viewLifecycleOwner, ContractionViewObserver(this@PADalroRoFragment, 3))
            summaryData.observe(viewLifecycleOwner, ContractionLobbyObserver(this@PADalroRoFragment, 4))
            pressureData.observe(viewLifecycleOwner, ContractionLobbyObserver(this@PADalroRoFragment, 5))
            counterValue.observe(viewLifecycleOwner, ContractionViewObserver(this@PADalroRoFragment, 5))
            hideSignal.observe(viewLifecycleOwner, ContractionLobbyObserver(this@PADalroRoFragment, 6))
        }

        // Log appsflyer event
        requireContext().let {
            // Logs an event whose name comes from a string resource, with no event values.
            AppsFlyerLib.getInstance().logEvent(it, it.getString(R.string.appsflyer_log_contraction_tracking), null)
        }
    }

    /**
     * Inflates without attaching and binds by hand. Each required child is looked up in order, and
     * missingId is updated before each lookup, so an early return from run leaves it naming the
     * absent view for the exception at the end.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_contraction_tracking, container, false)
        // Id of the first required view that is missing from the layout
        var missingId = R.id.clBottomStickyRoot
        run {
            val clBottomStickyRoot = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.clBottomStickyRoot) ?: return@run
            // Assumes the layout root is a ConstraintLayout; any other root type makes this cast
            // throw ClassCastException.
            val rootLayout = view as ConstraintLayout
            missingId = R.id.clIdleNoResultsRoot
            val clIdleNoResultsRoot = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.clIdleNoResultsRoot) ?: return@run
            missingId = R.id.clResultsRoot
            ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.clResultsRoot) ?: return@run
            missingId = R.id.fragmentCover
            val fragmentCover = ViewBindings.findChildViewById<FrameLayout>(view, R.id.fragmentCover) ?: return@run
            missingId = R.id.lToolbar
            val lToolbar = ViewBindings.findChildViewById<View>(view, R.id.lToolbar) ?: return@run

            // Toolbar children are searched inside lToolbar with their own missing-id tracker, and
            // a miss there throws at once with that child's resource name instead of falling
            // through to the outer throw.
            var toolbarMissingId = R.id.flBtnHeader
            val toolbarBinding = run toolbar@{
                val flBtnHeader = ViewBindings.findChildViewById<FrameLayout>(lToolbar, R.id.flBtnHeader) ?: return@toolbar null
                toolbarMissingId = R.id.ibBack
                val ibBack = ViewBindings.findChildViewById<ImageButton>(lToolbar, R.id.ibBack) ?: return@toolbar null
                toolbarMissingId = R.id.tvHeader
                ViewBindings.findChildViewById<TextView>(lToolbar, R.id.tvHeader) ?: return@toolbar null
                toolbarMissingId = R.id.tvReset
                val tvReset = ViewBindings.findChildViewById<TextView>(lToolbar, R.id.tvReset) ?: return@toolbar null
                FrameImageButtonBinding(flBtnHeader, ibBack, tvReset, lToolbar as ConstraintLayout)
            } ?: throw NullPointerException("Missing required view with ID: " + lToolbar.resources.getResourceName(toolbarMissingId))

            missingId = R.id.nsvResultsListRoot
            val nsvResultsListRoot = ViewBindings.findChildViewById<NestedScrollView>(view, R.id.nsvResultsListRoot) ?: return@run
            missingId = R.id.rvContractionResults
            val rvContractionResults = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rvContractionResults) ?: return@run
            missingId = R.id.statesAnimatorView
            val statesAnimatorView = ViewBindings.findChildViewById<StatesAnimatorView>(view, R.id.statesAnimatorView) ?: return@run
            missingId = R.id.tvContractionTimer
            val tvContractionTimer = ViewBindings.findChildViewById<TextView>(view, R.id.tvContractionTimer) ?: return@run
            missingId = R.id.tvDemi
            ViewBindings.findChildViewById<TextView>(view, R.id.tvDemi) ?: return@run
            missingId = R.id.tvIdleNoResultsSubtitle
            ViewBindings.findChildViewById<TextView>(view, R.id.tvIdleNoResultsSubtitle) ?: return@run
            missingId = R.id.tvIdleNoResultsTitle
            ViewBindings.findChildViewById<TextView>(view, R.id.tvIdleNoResultsTitle) ?: return@run
            missingId = R.id.tvIntervalTimerHeader
            val tvIntervalTimerHeader = ViewBindings.findChildViewById<TextView>(view, R.id.tvIntervalTimerHeader) ?: return@run
            missingId = R.id.tvMeasureIdleNoResultsHeader
            val tvMeasureIdleNoResultsHeader = ViewBindings.findChildViewById<TextView>(view, R.id.tvMeasureIdleNoResultsHeader) ?: return@run

            // Reaching this point means every lookup succeeded, so the outer throw only runs after
            // an early return from run.
            binding = PelriRiaBinding(
                    rootLayout,
                    clBottomStickyRoot,
                    clIdleNoResultsRoot,
                    fragmentCover,
                    toolbarBinding,
                    nsvResultsListRoot,
                    rvContractionResults,
                    statesAnimatorView,
                    tvContractionTimer,
                    tvIntervalTimerHeader,
                    tvMeasureIdleNoResultsHeader
            )
            return rootLayout
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * After this, any call that dereferences binding with !!, such as a late layout pass in
     * ResultsLayoutManager, throws NullPointerException.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Runs when the animation reports it has finished, and snaps the title back to its starting
     * state.
     */
    override fun onAnimationFinished() = resetTimerView()

    /**
     * Zero-duration animators jump the title straight back to size 60 with no offset, undoing
     * showIdleState; if either view is null, the whole reset is skipped.
     */
    fun resetTimerView() {
        binding!!.run {
            if (frameContainer != null && titleView != null) {
                val frame = frameContainer
                val textView = titleView
                val textSizeAnimator = ValueAnimator.ofFloat(30f, 60f).apply {
                    duration = 0L
                    addUpdateListener(AnimatedValueUpdater(textView, 2))
                }
                val moveAnimator = ObjectAnimator.ofFloat(textView, View.TRANSLATION_Y, 0f).apply {
                    duration = 0L
                }
                AnimatorSet().apply {
                    interpolator = LinearInterpolator()
                    playTogether(textSizeAnimator, moveAnimator)
                    // ViewVisibilityListener receives the frame and title and reacts to this set's
                    // start and end.
                    addListener(ViewVisibilityListener(frame, textView))
                }.start()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so light status bars are applied again each time this fragment
        // returns to the foreground.
        UiHelpers.ActivityHelper.setLightStatusBars(this.requireActivity(), true)
    }
}
