/*
 * Runs a screen that follows states and elapsed time from `zenriVexManager` and mirrors them onto
 * a hand-built view binding. `onCreateView` builds `vb` from looked-up children.
 * `onActivityCreated` then seeds the view model, subscribes to the state and timestamp streams,
 * and binds each LiveData to a view. `onDestroyView` removes the two stream observers and drops
 * `vb`. Every view access goes through `vb!!`, so it is only valid between `onCreateView` and
 * `onDestroyView`.
 */
package com.renletix.maccabipregnancy.ui.pelriria.fetusmovementslobby.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings

import app.animationtype.AnimationType
import app.animation.StatesAnimatorViewData
import app.articles.FunctionConsumer
import app.databinding.MovementsScreenBinding
import app.di.Injectable
import app.di.lazy.LazyProviders
import app.functions.Functions2
import app.onboarding.callbacks.VibrationObserver
import app.pregnancy.viewmodel.PelriRiaViewModel
import observers.CallbackObserver2
import app.selectable.BaseFragment
import app.ui.UiHelpers.ActivityHelper as UiHelpers
import app.ui.animation.AnimationSequencer
import app.viewmodel4.FunctionAdapter
import com.appsflyer.AppsFlyerLib
import com.renletix.maccabipregnancy.R
import com.renletix.maccabipregnancy.ui.custom.ToolbarView
import app.zenrivex.ZenriVexState
import com.renletix.maccabipregnancy.ui.pelriria.custom.view.PelriRiaIndicator
import com.renletix.maccabipregnancy.ui.pelriria.statesanimatorview.views.StatesAnimatorView
import javax.inject.Inject
import io.reactivex.android.schedulers.AndroidSchedulers

class PelriRiaFragment : BaseFragment(), Injectable {

    /**
     * Non-null only while the view exists. The LiveData observers below use `vb!!`, and they are
     * tied to `viewLifecycleOwner`, so they stop before this is cleared.
     */
    var vb: MovementsScreenBinding? = null

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var animatorViewController: AnimationSequencer

    lateinit var viewModel: PelriRiaViewModel

    /**
     * Set in `onActivityCreated` to remove both stream observers from `viewModel.disposables`. It
     * is invoked once and nulled in `onDestroyView`.
     */
    private var releaseViewSubscriptions: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with `attachToRoot` false, since the fragment manager attaches the returned
        // view itself.
        val root = inflater.inflate(R.layout.fragment_fetus_movements, container, false)
        // id of the view being looked up, reported if it is missing
        var id = R.id.clView
        // Each lookup leaves `run` on null and falls through to the throw, with `id` still naming
        // the failed view. For example, if `tvMinutes` is absent, the message names
        // `R.id.tvMinutes`. Lookups whose result is discarded only check that the view exists.
        run {
            ViewBindings.findChildViewById<ConstraintLayout>(root, id) ?: return@run
            id = R.id.cvPelriRiaIndicator
            val indicator = ViewBindings.findChildViewById<PelriRiaIndicator>(root, id) ?: return@run
            id = R.id.cvReset
            val cardView = ViewBindings.findChildViewById<CardView>(root, id) ?: return@run
            id = R.id.header
            val toolbar = ViewBindings.findChildViewById<ToolbarView>(root, id) ?: return@run
            id = R.id.llAlertAboveWeekRoot
            val alertLayout = ViewBindings.findChildViewById<LinearLayout>(root, id) ?: return@run
            id = R.id.llIdleRoot
            val idleLayout = ViewBindings.findChildViewById<LinearLayout>(root, id) ?: return@run
            id = R.id.llRunningRoot
            val runningLayout = ViewBindings.findChildViewById<LinearLayout>(root, id) ?: return@run
            id = R.id.statesAnimatorView
            val statesView = ViewBindings.findChildViewById<StatesAnimatorView>(root, id) ?: return@run
            id = R.id.tvAlertAboveWeek
            val alertText = ViewBindings.findChildViewById<TextView>(root, id) ?: return@run
            id = R.id.tvIdleSubtitle
            ViewBindings.findChildViewById<TextView>(root, id) ?: return@run
            id = R.id.tvIdleTitle
            ViewBindings.findChildViewById<TextView>(root, id) ?: return@run
            id = R.id.tvMinutes
            ViewBindings.findChildViewById<TextView>(root, id) ?: return@run
            id = R.id.tvRunningSubtitle
            ViewBindings.findChildViewById<TextView>(root, id) ?: return@run
            id = R.id.tvRunningTitle
            ViewBindings.findChildViewById<TextView>(root, id) ?: return@run
            id = R.id.tvTimer
            val timerText = ViewBindings.findChildViewById<TextView>(root, id) ?: return@run
            // The root is cast without a check, so a layout whose root is not a `ConstraintLayout`
            // fails here with `ClassCastException`.
            val layout = root as ConstraintLayout
            vb = MovementsScreenBinding(
                layout, indicator, cardView, toolbar,
                alertLayout, idleLayout, runningLayout, statesView, alertText,
                timerText
            )
            // This non-local return leaves `onCreateView` directly, so the throw below runs only
            // when some lookup returned null.
            return layout
        }
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The observers are removed before `vb` is nulled, so no stream callback is left
        // registered through this fragment once the view is gone.
        releaseViewSubscriptions?.invoke()
        releaseViewSubscriptions = null
        vb = null
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // `vb` is set by `onCreateView`, which runs before `onActivityCreated`, so the `!!` holds
        // here.
        vb!!.statesView.attachController(animatorViewController)
        vb!!.statesView.setViewModelLifecycleOwner(this)
        vb!!.indicator.setViewModelLifecycle(this)
        vb!!.indicator.setNumberOfEnabledMovements(0)
        viewModel = ViewModelProvider(this, viewModelFactory).get(PelriRiaViewModel::class.java)
        // Reset comes before the LiveData values below are seeded, so the seeded values are the
        // ones observers see first.
        viewModel.reset()

        // This is set before the observer that calls `onWeekLiveDataUpdated` is registered.
        // LiveData delivers the latest value to a new active observer, so 24 reaches it once the
        // view is started.
        viewModel.weekLiveData.value = 24

        // The built states and animations are posted to `animatorDataLiveData`. Its observer
        // further down passes them to `statesView.setStatesData`.
        val builder = StatesAnimatorViewData.StatesAnimatorViewDataBuilder()
        builder.addState(101, 1, R.raw.fetus_movement_start_pulse_animation, 0)
        builder.addAnimation(2, R.raw.fetus_movement_single_pulse_animation)
        builder.addState(102, 2, R.raw.fetus_movement_single_pulse_animation, -1)
        builder.addState(103, 3, R.raw.fetus_movement_end_pulse_animation, 0)
        viewModel.animatorDataLiveData.value =
            StatesAnimatorViewData(AnimationType.LOTTIE, builder.animations, builder.states)

        // The alert is shown only for a stored week below 24. Week 20 gives true, which becomes
        // VISIBLE; week 24 gives false, which becomes INVISIBLE.
        viewModel.alertVisibleLiveData.value = viewModel.userDataManager.getUserWeekData().week < 24

        viewModel.zenriVexManager.run{
            // state changes handling
            val states = getStates().subscribeOn(LazyProviders.ioScheduler).observeOn(AndroidSchedulers.mainThread())
            val stateObserver = CallbackObserver2(
                FunctionConsumer(27, viewModel::handleState),
                Functions2.errorConsumer
            )
            states.subscribe(stateObserver)
            // Both observers are held by the view model's disposables and are removed from it
            // when the view is destroyed.
            viewModel.disposables.add(stateObserver)
            // timer text observing
            val timestamps = getTimestamps().subscribeOn(LazyProviders.ioScheduler).observeOn(AndroidSchedulers.mainThread())
            val tickObserver = CallbackObserver2(
                FunctionAdapter(viewModel::handleElapsedTimeTick, 3),
                Functions2.errorConsumer
            )
            timestamps.subscribe(tickObserver)
            viewModel.disposables.add(tickObserver)
            // Only these two observers are removed on view destruction; other entries in
            // `viewModel.disposables` stay.
            releaseViewSubscriptions = {
                viewModel.disposables.remove(stateObserver)
                viewModel.disposables.remove(tickObserver)
            }
        }
        viewModel.run{
            // `lastText` and `timerTextLiveData` start from the same converted text, so the timer
            // shows a value before the first tick arrives.
            lastText = timeToTextConverter.convert(1800L)
            timerTextLiveData.value = lastText
            // `blockingFirst` waits on the main thread for the first state from `getStates`. It
            // throws if that stream completes without emitting.
            isIdleLiveData.value = viewModel.zenriVexManager.getStates().blockingFirst() == ZenriVexState.IDLE
        }

        // The listener is added to a list rather than replacing one, so any listeners added
        // elsewhere also fire.
        vb!!.statesView.onClickListeners.add(View.OnClickListener {
            viewModel.onAnimatorViewClick()
        })

        vb!!.cardView.setOnClickListener{
            viewModel.onResetClick()
        }

        vb!!.toolbar.setToolbarBackButtonClickListener { requireActivity().onBackPressed() }
        vb!!.toolbar.setHeader(getString(R.string.fetus_movements_lobby_header), false, false)

        viewModel.weekLiveData.observe(viewLifecycleOwner, Observer<Int> { viewModel.onWeekLiveDataUpdated(it) })
        viewModel.pelriRiaLiveData.observe(viewLifecycleOwner, Observer<Int> {
            vb!!.indicator.setNumberOfEnabledMovements(it)
        })

        viewModel.alertVisibleLiveData.observe(viewLifecycleOwner, Observer<Boolean> {
            // INVISIBLE keeps the alert's layout space. The idle, running and reset views below
            // use GONE and collapse instead.
            vb!!.alertLayout.visibility = if (it) View.VISIBLE else View.INVISIBLE
        })
        viewModel.timerTextLiveData.observe(viewLifecycleOwner, Observer<String> { vb!!.timerText.text = it })
        // Exactly one of the idle and running layouts is visible for any value.
        viewModel.isIdleLiveData.observe(viewLifecycleOwner, Observer<Boolean> { isIdle ->
            vb!!.idleLayout.visibility = if (isIdle) View.VISIBLE else View.GONE
            vb!!.runningLayout.visibility = if (isIdle) View.GONE else View.VISIBLE
        })
        viewModel.isMovementsVisible.observe(viewLifecycleOwner, Observer<Boolean> {
            vb!!.indicator.visibility = if (it) View.VISIBLE else View.INVISIBLE
        })

        // Any animation event makes the movement indicator visible. Nothing in this fragment sets
        // it back to false.
        viewModel.animationEventLiveData.observe(viewLifecycleOwner, Observer<Unit> { viewModel.isMovementsVisible.value = true })
        viewModel.isResetVisibleLiveData.observe(viewLifecycleOwner, Observer<Boolean> {
            vb!!.cardView.visibility = if (it) View.VISIBLE else View.GONE
        })
        viewModel.animatorDataLiveData.observe(viewLifecycleOwner, Observer<StatesAnimatorViewData> {
            vb!!.statesView.setStatesData(it)
        })
        viewModel.vibrationEventLiveData.observe(viewLifecycleOwner, VibrationObserver(1))
        // A reset event clears the indicator to zero enabled movements, the same value it starts
        // with above.
        viewModel.resetEventLiveData.observe(viewLifecycleOwner, Observer<Void> {
            vb!!.indicator.setNumberOfEnabledMovements(0)
        })
        viewModel.animationStateLiveData.observe(viewLifecycleOwner, Observer<Int> {
            vb!!.statesView.moveToState(it)
        })
        // A finish event closes the screen the same way the toolbar back button does.
        viewModel.finishEventLiveData.observe(viewLifecycleOwner, Observer<Unit> {
            requireActivity().onBackPressed()
        })

        val context = requireContext()
        val eventName = context.getString(R.string.appsflyer_log_fetus_movement)
        // The event is logged each time `onActivityCreated` runs, so a recreated view logs it
        // again.
        AppsFlyerLib.getInstance().logEvent(context, eventName, null)
    }

    override fun onResume() {
        super.onResume()
        // This is reapplied on every resume, so returning from another screen restores light
        // status bars here.
        UiHelpers.setLightStatusBars(activity, true)
    }
}
