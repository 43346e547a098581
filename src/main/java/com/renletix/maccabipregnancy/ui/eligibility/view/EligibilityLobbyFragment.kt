/*
 * Builds the eligibility lobby screen: it inflates a layout holding a toolbar and a RecyclerView,
 * slides the toolbar in, and fills the list with the entitlements for the user's pregnancy week.
 * onViewCreated first parks the toolbar above the screen, loads and maps the entitlements off the
 * main thread, and shows each resulting list as a three-column grid of cubes. onResume then
 * animates the toolbar down into place. Tapping a cube writes a Triple into the view model's
 * cardLiveData, which EligibilityNavigator observes to act on the selection. binding is only
 * non-null between onCreateView and onDestroyView.
 */
package com.renletix.maccabipregnancy.ui.eligibility.view

import androidx.viewbinding.ViewBindings
import android.animation.ObjectAnimator
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.selectable.BaseFragment
import com.appsflyer.AppsFlyerLib
import com.renletix.maccabipregnancy.R
import com.renletix.maccabipregnancy.ui.custom.ToolbarView
import cubes.CubeListener
import app.databinding.ListScreenBinding
import app.di5.ProductSource

import app.util.Analytics
import app.util.ImageHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import app.eligibility.EligibilityAnimatorListener
import app.eligibility.EligibilityNavigator
import model.LobbyCube
import app.ui.UiHelpers.ActivityHelper
import app.eligibility2.EligibilityListViewModel
import views.ViewFinder
import app.callbacks.SwitchCallback

class EligibilityLobbyFragment : BaseFragment(), ProductSource {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var navigator: Analytics
    /**
     * Handed to each CubesAdapter built for the grid.
     */
    @Inject lateinit var router: ImageHelper

    lateinit var viewModel: EligibilityListViewModel

    /**
     * Posts the tapped position, cube type and card view to cardLiveData; viewModel is lateinit
     * and set in onViewCreated, so taps must not arrive before that.
     */
    val cubeSelectionListener = object : CubeListener {
        override fun onCubeSelected(position: Int, cubeType: LobbyCube.CubeType, cardView: CardView) {
            viewModel.cardLiveData.value = Triple(position, cubeType, cardView)
        }
    }

    /**
     * Nulled in onDestroyView, so every binding!! below assumes a live view.
     */
    var binding: ListScreenBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_eligibility_lobby, container, false)
        val constraintLayout = view as ConstraintLayout
        val linearLayout = view
        // id tracks the lookup in progress, so the exception names the view that was missing. If
        // the RecyclerView is found but the toolbar is not, id is already R.id.toolbar.
        var id = R.id.rvLobbyCubes
        val rvLobbyCubes = ViewFinder.findChildView(linearLayout, id) as RecyclerView?
        if (rvLobbyCubes != null) {
            id = R.id.toolbar
            val toolbar = ViewFinder.findChildView(linearLayout, id) as ToolbarView?
            if (toolbar != null) {
                // The toolbar is only looked up once the RecyclerView exists; a binding is built
                // only when both views are present.
                this.binding = ListScreenBinding(constraintLayout as ConstraintLayout, rvLobbyCubes, toolbar)
                return constraintLayout
            }
        }
        val name = linearLayout.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $name")
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }

    override fun onResume() {
        super.onResume()

        // Slides the toolbar from above the screen back to its laid-out position
        val headerHeightPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            0f,
            context?.resources?.displayMetrics
        )

        // The listener is attached after start(); the animation's later events still reach it.
        binding!!.toolbar.setBackgroundColor(Color.WHITE)
        // A 0dp target converts to 0px, so the toolbar animates from the -72dp offset set in
        // onViewCreated back to its laid-out position.
        val animatorSet = ObjectAnimator.ofFloat(binding!!.toolbar, View.TRANSLATION_Y, headerHeightPx)
        animatorSet.duration = 800
        animatorSet.start()
        animatorSet.addListener(EligibilityAnimatorListener(this))

        // Clears the shared activity view model's screen name and product image on every resume.
        activityViewModel.screenName = null
        activityViewModel.productImageUri = null
    }

    override fun onStart() {
        super.onStart()
        ActivityHelper.setLightStatusBars(requireActivity(), true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.activityViewModel.isEligibilityCard = true
        val headerHeight = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            -72f,
            context?.resources?.displayMetrics
        )

        // Setting y moves the toolbar 72dp above its top, hiding it until onResume slides it down.
        binding!!.toolbar.y = headerHeight
        binding!!.toolbar.setHeader(getString(R.string.eligibility_lobby_toolbar), false, false)
        binding!!.toolbar.setToolbarBackButtonClickListener(View.OnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        })

        // Scoped to this fragment, so a new fragment instance gets a new view model.
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(EligibilityListViewModel::class.java)

        // Loads the entitlements for the user's current pregnancy week
        val week = viewModel.userRepository.getUserWeekData().week
        val useCase = viewModel.entitlementsUseCase
        val entitlements = useCase.repository.getEntitlementsForWeek(week)
            .doOnSuccess { useCase.cacheEntitlements(it) }
            .doOnSuccess { useCase.trackEntitlements(it) }
            // Each entitlement's nested workshops are loaded and paired with the list (SwitchCallback 1), the input of the mapper.
            .flatMap { SwitchCallback(useCase, 1).invoke(it) as io.reactivex.Single<Any> }
            .map(useCase.mapper)
        // The request runs on an io thread and delivers to the main thread. Its disposable is kept
        // in the view model's CompositeDisposable.
        viewModel.compositeDisposable.add(
            entitlements.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(viewModel::onDataReceived, viewModel::handleError)
        )

        // Every non-null emission replaces the grid with a new adapter and a three-column
        // GridLayoutManager.
        viewModel.eligibleEntitlements
            .observe(viewLifecycleOwner, Observer { list ->
                list?.let {
                    val adapter = CubesAdapter(cubeSelectionListener, router)
                    binding!!.rvLobbyCubes.layoutManager = GridLayoutManager(context, 3)
                    binding!!.rvLobbyCubes.adapter = adapter
                    adapter.replaceData(list)
                }
            })

        viewModel.showError.observe(viewLifecycleOwner, Observer { })

        // Receives the Triple posted by cubeSelectionListener.
        viewModel.cardLiveData.observe(viewLifecycleOwner, EligibilityNavigator(this))

        val context = requireContext()
        // Logs an AppsFlyer event without values each time the view is created.
        AppsFlyerLib.getInstance().logEvent(
            context,
            context.getString(R.string.appsflyer_log_eligibility_lobby),
            null
        )
    }
}
