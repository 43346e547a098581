/*
 * A frame that hosts an AnimationSequencer's container view and drives it through LiveData on a
 * ResultsViewModel. Calls must come in order: setViewModelLifecycleOwner before setAnimationsData
 * or showAnimationForState, and attachController before refreshStateViews. Otherwise the lateinit
 * fields throw. setAnimationsData posts a session into stateData. showAnimationForState posts a
 * chosen series into resultsData. The observers registered on those two values then act on this
 * view.
 */
package com.renletix.maccabipregnancy.ui.pelriria.statesanimatorview.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import app.observers.SwitchingChangeObserver
import app.observers.DispatchingObserver
import androidx.lifecycle.ViewModelProvider
import app.ui.animation.AnimationSequencer
import app.animation.StatesAnimatorViewData
import ui.results.ResultsViewModel

class StatesAnimatorView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    lateinit var stateAnimatorController: AnimationSequencer
    lateinit var viewModel: ResultsViewModel
    val clickListeners = ArrayList<OnClickListener>()
    /**
     * Each call adds another container view and replaces the click listener, so it is meant to be
     * called once.
     */
    fun attachController(controller: AnimationSequencer) {
        stateAnimatorController = controller
        if (context != null) {
            stateAnimatorController.context = context
            stateAnimatorController.container = FrameLayout(context)
            addView(stateAnimatorController.container)
        }
        this.setOnClickListener { view ->
            // Forward clicks to every registered listener
            clickListeners.forEach { listener -> listener.onClick(view) }
        }
    }

    fun showAnimationForState(animationState: Int) {
        viewModel.apply {
            // Every series whose seriesId matches is posted, and the last one wins. With ids 1, 2,
            // 2 and state 2, there are two posts. With no match, resultsData is left unchanged.
            selectedSession.animationsSeriesList.forEach { s ->
                if (s.seriesId == animationState) {
                    resultsData.value = Pair(s, selectedSession.idToAnimationStateMap)
                }
            }
        }
    }

    fun refreshStateViews() {
        stateAnimatorController.apply {
            itemsById.forEach { (_, view) ->
                view.reset()
                view.view().visibility = View.GONE
            }
            // Throws if sequence is null. If no item has the first id, every view stays hidden.
            itemsById[AnimationSequencer.firstItemId(sequence!!)]?.view()?.visibility = View.VISIBLE
        }
    }


    fun setAnimationsData(viewAnimatorData: StatesAnimatorViewData) {
        viewModel.selectedSession = viewAnimatorData

        // Uses the LiveData value setter, so this must run on the main thread.
        viewModel.stateData.value = viewModel.selectedSession
    }


    fun setViewModelLifecycleOwner(fragment: Fragment) {
        // Scoped to the fragment, so all views given the same fragment share one ViewModel.
        viewModel = ViewModelProvider(fragment).get(ResultsViewModel::class.java)
        // Throws IllegalStateException if the fragment's view does not exist yet.
        val lifecycleOwner = fragment.viewLifecycleOwner
        viewModel.apply {
            // Stores the sequence and builds one view per animation (SwitchingChangeObserver's
            // last branch), showing only the first.
            stateData.observe(lifecycleOwner, SwitchingChangeObserver(this@StatesAnimatorView, 21))
            // Builds the series' item list and plays it step by step.
            resultsData.observe(lifecycleOwner, DispatchingObserver(this@StatesAnimatorView, 25))
        }
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
