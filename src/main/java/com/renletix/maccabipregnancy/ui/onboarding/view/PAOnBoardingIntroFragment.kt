/*
 * Plays the onboarding video and wires up its controls. onCreateView builds the view binding by
 * hand. onActivityCreated restores the saved position and mute state into the video view, gets the
 * view models, registers click listeners and LiveData observers, sets the video URI, publishes
 * firstLaunch based on accessibility and schedules a delayed emission into the view model. The
 * video view's position field carries playback across lifecycle changes: onPause writes it,
 * onSaveInstanceState saves it and onPrepared seeks to it. navigateToNext is open so subclasses
 * can change how the intro ends.
 */
package com.renletix.maccabipregnancy.ui.onboarding.view

import app.ui.ActionLabelDelegate
import app.callbacks.SwitchCallback
import app.eligibility2.ConsumerFunctionAdapter
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import app.selectable.BaseFragment
import app.onboarding.callbacks.IntroEventObserver
import app.onboarding.callbacks.IntroVideoCallback
import app.onboarding.callbacks.IntroVideoCompletionListener
import app.onboarding.callbacks.IntroVisibilityObserver
import app.onboarding.callbacks.VibrationObserver
import app.ui.clicks.ClickDispatcher
import com.appsflyer.AppsFlyerLib
import com.renletix.maccabipregnancy.R
import com.renletix.maccabipregnancy.ui.navigation.PregnancyAppNavigationController
import com.renletix.maccabipregnancy.ui.navigation.navigateTo
import com.renletix.maccabipregnancy.ui.onboarding.customview.PAOnBoardingVideoView
import app.databinding.OnBoardingVideoBinding
import pregnancy.ui.details.DispatchingClickListener
import app.di5.ProductSource
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.functions.Functions
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import util.ViewFinder
import viewcompat.AccessibilityHelper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.schedulers.Schedulers
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBindings
import java.util.Objects
import app.state2.EventViewModel
import app.state2.ResetViewModel

/**
 * The fragment class used to play the on boarding video (animation).
 */
open class PAOnBoardingIntroFragment : BaseFragment(), ProductSource {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: ResetViewModel
    lateinit var sharedViewModel: EventViewModel

    private var _binding: OnBoardingVideoBinding? = null
    private val disposables = CompositeDisposable()
    /**
     * Valid only between onCreateView and onDestroyView; the !! throws outside that window.
     */
    val binding: OnBoardingVideoBinding
        get() = _binding!!

    /**
     * Assumes the hosting context implements PregnancyAppNavigationController; subclasses override
     * this to change how leaving the intro happens.
     */
    open fun navigateToNext() {
        (context as PregnancyAppNavigationController)
            .navigateTo(
                R.id.action_onBoardingFragment_to_paRegistrationFirstPregnancyContainerFragment,
                null,
                false
            )
    }

    final override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Restores playback only when POSITION was saved; the mute flag defaults to true if its
        // key is absent. This runs before setVideoURI, so onPrepared sees the restored values.
        savedInstanceState?.run {

            if (containsKey(POSITION)) {
                val currentPosition = savedInstanceState.getInt(POSITION)
                val isSoundMute = savedInstanceState.getBoolean(IS_SOUND_MUTE, true)
                binding.videoView.position = currentPosition
                binding.videoView.isSoundMute = isSoundMute
            }
        }

        viewModel =
            ViewModelProvider(this, viewModelFactory).get(ResetViewModel::class.java)
        // sharedViewModel is assigned only while attached to an activity; the secondaryTrigger
        // observer below reads it.
        activity?.let {
            sharedViewModel = ViewModelProvider(it).get(EventViewModel::class.java)
        }
        binding.tvSkipVideo.setOnClickListener(ClickDispatcher(this, 9))
        binding.playButton.setOnClickListener(DispatchingClickListener(this, 8))

        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
        // do not pile up when the view is recreated.
        viewModel.resetLiveData.observe(viewLifecycleOwner, IntroVisibilityObserver(this, 0))
        viewModel.flagLiveData.observe(viewLifecycleOwner, IntroEventObserver(this, 0))
        viewModel.visibilityLiveData.observe(viewLifecycleOwner, IntroVisibilityObserver(this, 1))
        sharedViewModel.secondaryTrigger.observe(
            viewLifecycleOwner,
            IntroEventObserver(this, 1)
        )
        viewModel.backLiveData.observe(viewLifecycleOwner, VibrationObserver(0))
        viewModel.finishLiveData.observe(viewLifecycleOwner, IntroEventObserver(this, 2))
        try {
            // If building or setting the video URI throws, viewModel.reset() is called instead of
            // playing.
            val path = "android.resource://${activity?.packageName}/2131951630"
            binding.videoView.setVideoURI(Uri.parse(path))
        } catch (e: Exception) {
            viewModel.reset()
        }

        // Must run before the next statement publishes firstLaunch; with accessibility on,
        // flagLiveData receives false.
        getAccessibilityState()

        viewModel.flagLiveData.value = viewModel.firstLaunch

        val justObservable = Observable.just(true)
        val unit = TimeUnit.MILLISECONDS
        val scheduler = Schedulers.computation()
        ViewFinder.requireNonNull(unit, "unit is null")
        ViewFinder.requireNonNull(scheduler, "scheduler is null")
        // Emits a single true after INTRO_DELAY_MILLIS (15000 ms) on the computation scheduler and
        // delivers it on the main thread; the requireNonNull checks above throw with their message
        // if unit or scheduler is null.
        val observable = justObservable.delay(INTRO_DELAY_MILLIS, unit, scheduler)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // Only onNext is handled: the value passes through ConsumerFunctionAdapter to a
        // SwitchCallback on viewModel, and no error handler is given.
        val observer = LambdaObserver<Boolean>(
            ConsumerFunctionAdapter(1, SwitchCallback(viewModel, 16)),
            Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()
        )
        observable.subscribe(observer)
        // Adding the observer to disposables lets onDestroyView cancel a pending emission, so it
        // never fires after the view is gone.
        disposables.add(observer)

        // Set in the same main-thread pass as setVideoURI, so the listener is in place before
        // onPrepared's error path can run.
        binding.videoView.setOnBoardingViewListener(IntroVideoCallback(this))

        val actionA11yText = requireContext().resources.getString(R.string.a11y_on_boarding_to_skip)

        // Gives the skip text an accessibility action label from a11y_on_boarding_to_skip.
        AccessibilityHelper.attachDelegate(
            binding.tvSkipVideo,
            ActionLabelDelegate(actionA11yText)
        )

        val eventName = getString(R.string.appsflyer_log_on_boarding)
        // Logs the onboarding event to AppsFlyer each time this runs, including after recreation.
        AppsFlyerLib.getInstance().logEvent(requireContext(), eventName, null)
    }

    /**
     * Determine if accessibility mode is on, if turned on set the first launch flag to false.
     */
    private fun getAccessibilityState() {
        val accessibilityManager =
            requireContext().getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        // firstLaunch becomes true only when accessibility services are disabled.
        viewModel.firstLaunch = !accessibilityManager.isEnabled
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.on_boarding_fragment, container, false)
        val layout = view as ConstraintLayout

        // Bind the child views, reporting the first one that is missing
        var missingId = R.id.ivMuteSound
        val muteBtn = ViewFinder.findChildView(view, R.id.ivMuteSound) as ImageButton?
        if (muteBtn != null) {
            missingId = R.id.onBoardingVideoView
            val videoView =
                ViewFinder.findChildView(view, R.id.onBoardingVideoView) as PAOnBoardingVideoView?
            if (videoView != null) {
                missingId = R.id.tvSkipVideo
                val titleTvText = ViewFinder.findChildView(view, R.id.tvSkipVideo) as TextView?
                if (titleTvText != null) {
                    _binding = OnBoardingVideoBinding(
                        layout,
                        muteBtn,
                        videoView,
                        titleTvText
                    )
                    return layout
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    final override fun onDestroyView() {
        super.onDestroyView()

        // Clearing disposes the pending delayed emission; nulling the binding releases the view
        // hierarchy.
        disposables.clear()
        _binding = null
    }

    final override fun onPause() {
        super.onPause()
        // Saved into videoView.position so onPrepared seeks back there when playback is prepared
        // again.
        val currentPosition = binding.videoView.currentPosition
        binding.videoView.apply {
            position = currentPosition
            // The completion listener is active only between onResume and onPause.
            setOnCompletionListener(null)
        }
    }

    final override fun onResume() {
        super.onResume()
        binding.videoView.setOnCompletionListener(
            IntroVideoCompletionListener(
                this
            )
        )
    }

    final override fun onSaveInstanceState(outState: Bundle) {
        // Returns without saving when the view is already gone; otherwise it pauses and stores the
        // view's position field and mute flag.
        val binding = _binding ?: return
        binding.videoView.pause()
        outState.putInt(POSITION, binding.videoView.position)
        outState.putBoolean(IS_SOUND_MUTE, binding.videoView.isSoundMute)
    }

    /**
     * POSITION and IS_SOUND_MUTE key the saved playback state; INTRO_DELAY_MILLIS is the delay
     * before the SwitchCallback emission.
     */
    companion object {
        private const val POSITION = "Position"
        private const val IS_SOUND_MUTE = "IsSoundMuteKey"

        /**
         * How long after start the skip text is revealed. The first commit lost the value (only
         * the unit survived); this one is a stand-in.
         */
        private const val INTRO_DELAY_MILLIS = 15000L
    }
}
