/*
 * Builds a screen from an app bar, a scroll view and a bottom sheet, and wires them to three
 * activity-scoped view models. onCreateView inflates the layout and binds its views into
 * MainScreenBinding2, and onActivityCreated then subscribes handler objects to the view models'
 * events. Each subscription pairs a target (this fragment or the bottom sheet) with a number
 * inside SheetActions, SheetStateActions, MainNavigationHandler or MainUiHandler, so the reaction
 * to an event runs in those classes. The sheet's state sits in a BottomSheetViewModel stored in a
 * static field of PregnancyAppMainScreenBottomSheet. binding is set in onCreateView, used in
 * onActivityCreated and cleared in onDestroyView, which also removes the header fragment that
 * onActivityCreated looked up.
 */
package com.renletix.maccabipregnancy.ui.main.view

import analytics.NewAMPAnalyticsHelper
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import ui.appbar.AppBarOffsetListener
import backpress.BackPressHandler
import app.selectable.BaseFragment
import app.di5.ProductSource
import app.ui.clicks.ClickDispatcher
import com.appsflyer.AppsFlyerLib
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.renletix.maccabipregnancy.R
import com.renletix.maccabipregnancy.keptclasses.api.UserDataManager
import com.renletix.maccabipregnancy.ui.main.custom.PregnancyAppAppBarLayout
import com.renletix.maccabipregnancy.ui.main.header.view.PregnancyAppHeaderFragment
import com.renletix.maccabipregnancy.ui.main.view.custom.BottomSheetDismisser
import com.renletix.maccabipregnancy.ui.main.view.custom.PregnancyAppMainScreenBottomSheet
import app.databinding.FrameImageBinding
import app.databinding.MainScreenBinding2
import app.databinding.RootOnlyBinding
import app.doctors.MainLayoutChangeListener
import app.doctors.MainNavigationHandler
import app.doctors.MainUiHandler
import app.doctors.OpenDoctorsLinkAction
import app.weeks.PregnancyEventsViewModel
import app.ui.ActionDispatcher
import app.ui.UiHelpers.ActivityHelper
import pregnancy.ui.details.DispatchingClickListener
import app.viewmodels2.ProfileImageViewModel
import app.articles.FunctionConsumer
import f5.session.SessionManager
import app.sheet.BottomSheetViewModel
import app.sheet.SheetActions
import app.sheet.SheetStateActions
import app.pregnancy.state.MedicalRecordViewModel
import app.pregnancy.state.DispatchingFunction
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.schedulers.Schedulers
import app.pregnancy.state.WeekDetailsViewModel
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Back presses are handled by handleBackPress, which routes them through a view model event to the
 * bottom sheet instead of acting directly.
 */
class PregnancyAppMainFragment : BaseFragment(), BackPressHandler, ProductSource {

    /**
     * Injected fields are lateinit, so reading one before injection has run throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var dataStore: SessionManager

    @Inject
    lateinit var analyticsHelper: NewAMPAnalyticsHelper

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Both shared view models are first assigned in onActivityCreated; handleBackPress reads
     * headerSharedViewModel, so a back press routed here before that point throws
     * UninitializedPropertyAccessException.
     */
    lateinit var headerSharedViewModel: PregnancyEventsViewModel
    lateinit var domainsSharedViewModel: MedicalRecordViewModel

    @Inject
    lateinit var userDataManager: UserDataManager

    /**
     * Null until onActivityCreated; every use in this class goes through ?., so calls made earlier
     * skip the view model work silently.
     */
    var mainViewModel: WeekDetailsViewModel? = null

    /**
     * Non-null only between onCreateView and onDestroyView; code in that window reaches views
     * through it, and it is null again afterwards.
     */
    var binding: MainScreenBinding2? = null

    /**
     * Only initialized in onActivityCreated when the tooltip has not been shown yet; in any other
     * case reading it throws UninitializedPropertyAccessException.
     */
    lateinit var popupWindow: PopupWindow

    /**
     * Set once in onActivityCreated to 40dp in whole pixels, stored as a Float.
     */
    var peekHeightPx = 0F

    /**
     * Starts at 0; this class only reads it, in navigateToArticles.
     */
    var savedPosition = 0

    /**
     * Runs on every onResume, so each return to this screen logs one more AppsFlyer event; no
     * event values map is sent.
     */
    fun logLobbyEvent() {
        val context = requireContext()
        AppsFlyerLib.getInstance().logEvent(context, context.getString(R.string.appsflyer_log_main_app_lobby), null)
    }

    /**
     * Called directly or through the companion's static wrapper; mainViewModel may be null, in
     * which case only the navigation happens.
     */
    fun navigateToArticles(args: Bundle?) {
        // savedPosition is written before and again after navigate, so weekIndex equals
        // savedPosition once this method returns, whatever navigate does with it in between.
        mainViewModel?.weekIndex = savedPosition
        getNavigationController().navigate(R.id.action_pregnancyAppMainFragment_to_pregnancyAppObtaVanFragment, args, false)
        mainViewModel?.weekIndex = savedPosition
        // Fired after navigation; MainUiHandler(this, 5), subscribed to articlesOpenedEvent in
        // onActivityCreated, reacts to it.
        mainViewModel?.articlesOpenedEvent?.setValue(null)
    }

    /**
     * Always returns true, so the host treats every back press as consumed; the event reaches
     * SheetStateActions(bottomSheet, 3), which observes backPressedEvent.
     */
    override fun handleBackPress(): Boolean {
        headerSharedViewModel.backPressedEvent.setValue(null)
        return true
    }

    /**
     * Runs after onCreateView, so binding and viewLifecycleOwner already exist here; every
     * observer below is tied to the view and removed with it.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // With the activity as owner, ViewModelProvider returns the same instance to every caller
        // that asks this activity for the same class, which is how these events are shared with
        // other screens.
        headerSharedViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(PregnancyEventsViewModel::class.java)
        mainViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(WeekDetailsViewModel::class.java)
        domainsSharedViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(MedicalRecordViewModel::class.java)

        // The header fragment is looked up in the activity's fragment manager, not
        // childFragmentManager; onDestroyView removes it from that same manager.
        activity?.let {
            binding?.appBar?.apply {
                val headerSharedViewModel = ViewModelProvider(it, viewModelFactory).get(PregnancyEventsViewModel::class.java)
                headerFragment =
                        it.supportFragmentManager.findFragmentById(R.id.headerFragment) as PregnancyAppHeaderFragment
            }
        }

        // Truncated to whole pixels before storing; at a density of 2.625, 40dp gives 105.0, which
        // becomes 105F.
        peekHeightPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40F, activity?.resources?.displayMetrics).toInt().toFloat()

        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 400F, activity?.resources?.displayMetrics)

        binding?.let { binding ->
            binding.appBar.apply {
                // Listens to the app bar's vertical offset with this fragment as the target of
                // AppBarOffsetListener.
                addOnOffsetChangedListener(AppBarOffsetListener(this@PregnancyAppMainFragment, 2))
            }
        }

        binding?.bottomSheet?.apply bottomSheet@{
            // Added to the fragment's lifecycle rather than the view's, so it sees the fragment's
            // own lifecycle events.
            this@PregnancyAppMainFragment.lifecycle.addObserver(PregnancyAppMainScreenBottomSheet.MainFragmentLifecycleObserver)
            // A fresh view model replaces the static one each time onActivityCreated runs; it
            // starts enabled, hidden, not kept open and collapsed.
            PregnancyAppMainScreenBottomSheet.sharedViewModel = BottomSheetViewModel().apply {
                isEnabled = true
                isVisible = false
                keepOpen = false
                state = BottomSheetBehavior.STATE_COLLAPSED
            }
            headerSharedViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(PregnancyEventsViewModel::class.java)
            profilePictureViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(ProfileImageViewModel::class.java)
            val sharedViewModel = PregnancyAppMainScreenBottomSheet.sharedViewModel
            // Each SheetActions and SheetStateActions number appears only once in this file, so
            // changing one number re-routes exactly one event.
            with(sharedViewModel) {
                // Sheet observers, like the observers from headerClickEvent on, use
                // viewLifecycleOwner and are removed with the view.
                stateChangeEvent.observe(this@PregnancyAppMainFragment.viewLifecycleOwner, Observer(SheetActions(this@bottomSheet, 5)))
                collapseRequest.observe(this@PregnancyAppMainFragment.viewLifecycleOwner, Observer(SheetActions(this@bottomSheet, 7)))
                peekRequest.observe(this@PregnancyAppMainFragment.viewLifecycleOwner, Observer(SheetStateActions(this@bottomSheet, 6)))
                enabledEvent.observe(this@PregnancyAppMainFragment.viewLifecycleOwner, Observer(SheetActions(this@bottomSheet, 8)))
                visibleEvent.observe(this@PregnancyAppMainFragment.viewLifecycleOwner, Observer(SheetStateActions(this@bottomSheet, 7)))
                hideEvent.observe(this@PregnancyAppMainFragment.viewLifecycleOwner, Observer(SheetActions(this@bottomSheet, 9)))
                setStateEvent.observe(this@PregnancyAppMainFragment.viewLifecycleOwner, Observer(SheetStateActions(this@bottomSheet, 8)))
            }
            profilePictureViewModel.profileImagePath.apply {
                observe(this@PregnancyAppMainFragment.viewLifecycleOwner, Observer(SheetActions(this@bottomSheet, 10)))
            }
            with(sharedViewModel) {
                progressEvent.observe(this@PregnancyAppMainFragment.viewLifecycleOwner, Observer(SheetStateActions(this@bottomSheet, 9)))
                closeEvent.observe(this@PregnancyAppMainFragment.viewLifecycleOwner, Observer(SheetActions(this@bottomSheet, 0)))
                openEvent.observe(this@PregnancyAppMainFragment.viewLifecycleOwner, Observer(SheetStateActions(this@bottomSheet, 0)))
                sheetVisibility.observe(this@PregnancyAppMainFragment.viewLifecycleOwner, Observer(SheetActions(this@bottomSheet, 1)))
                openHoursEvent.observe(this@PregnancyAppMainFragment.viewLifecycleOwner, Observer(SheetStateActions(this@bottomSheet, 1)))
                closeHoursEvent.observe(this@PregnancyAppMainFragment.viewLifecycleOwner, Observer(SheetActions(this@bottomSheet, 2)))
                showFilterEvent.observe(this@PregnancyAppMainFragment.viewLifecycleOwner, Observer(SheetStateActions(this@bottomSheet, 2)))
                clearFilterEvent.observe(this@PregnancyAppMainFragment.viewLifecycleOwner, Observer(SheetActions(this@bottomSheet, 3)))
                sheetHidden.observe(this@PregnancyAppMainFragment.viewLifecycleOwner, Observer(SheetActions(this@bottomSheet, 4)))
                openDetailsEvent.observe(this@PregnancyAppMainFragment.viewLifecycleOwner, Observer(SheetStateActions(this@bottomSheet, 4)))
                expandEvent.observe(this@PregnancyAppMainFragment.viewLifecycleOwner, Observer(SheetActions(this@bottomSheet, 6)))
                dismissEvent.observe(this@PregnancyAppMainFragment.viewLifecycleOwner, Observer(SheetStateActions(this@bottomSheet, 5)))
            }
            // Closes the path begun in handleBackPress: a back press posted to backPressedEvent
            // lands here.
            headerSharedViewModel.backPressedEvent.observe(this@PregnancyAppMainFragment.viewLifecycleOwner, Observer(SheetStateActions(this@bottomSheet, 3)))
            headerSharedViewModel.dismissSheetEvent.apply {
                // BottomSheetDismisser is an object, passed directly as the observer.
                observe(this@PregnancyAppMainFragment.viewLifecycleOwner, Observer(BottomSheetDismisser))
            }
        }

        // Fragment-level events go to MainNavigationHandler or MainUiHandler with this fragment;
        // each number is used once per handler class in this method.
        headerSharedViewModel.apply {

            headerClickEvent.apply {
                observe(viewLifecycleOwner, Observer(MainNavigationHandler(this@PregnancyAppMainFragment, 5)))
            }

            profileClickEvent.apply {
                observe(viewLifecycleOwner, Observer(MainUiHandler(this@PregnancyAppMainFragment, 10)))
            }

            notificationsClickEvent.apply {
                observe(viewLifecycleOwner, Observer(MainUiHandler(this@PregnancyAppMainFragment, 14)))
            }

            doctorsLinkEvent.apply {
                // Observer<Any?> is built from a reference to invoke, so any value, null included,
                // triggers the doctors-link action.
                observe(viewLifecycleOwner, Observer<Any?>(OpenDoctorsLinkAction(this@PregnancyAppMainFragment)::invoke))
            }
        }

        mainViewModel?.apply {
            showTooltipEvent.apply {
                observe(viewLifecycleOwner, Observer(MainNavigationHandler(this@PregnancyAppMainFragment, 15)))
            }
            hideTooltipEvent.apply {
                observe(viewLifecycleOwner, Observer(MainUiHandler(this@PregnancyAppMainFragment, 15)))
            }
        }

        headerSharedViewModel.apply {
            intEvent.apply {

                observe(
                        viewLifecycleOwner,
                        Observer(MainNavigationHandler(this@PregnancyAppMainFragment, 16)))
            }
        }

        domainsSharedViewModel.apply {
            selectedDomainEvent.apply {

                observe(
                        viewLifecycleOwner,
                        Observer(MainUiHandler(this@PregnancyAppMainFragment, 16)))
            }
            domainPositionEvent.apply {

                observe(
                        viewLifecycleOwner,
                        Observer(MainNavigationHandler(this@PregnancyAppMainFragment, 17)))
            }
        }

        mainViewModel?.apply {
            weekSelectedEvent.apply {
                observe(viewLifecycleOwner, Observer(MainNavigationHandler(this@PregnancyAppMainFragment, 0)))
            }
            weekChangedEvent.apply {
                observe(viewLifecycleOwner, Observer(MainUiHandler(this@PregnancyAppMainFragment, 0)))
            }
            scrollToTopEvent.apply {
                observe(viewLifecycleOwner, Observer(MainNavigationHandler(this@PregnancyAppMainFragment, 1)))
            }
        }

        domainsSharedViewModel.apply {
            openDomainEvent.apply {
                observe(viewLifecycleOwner, Observer(MainUiHandler(this@PregnancyAppMainFragment, 1)))
            }
            closeDomainEvent.apply {
                observe(viewLifecycleOwner, Observer(MainNavigationHandler(this@PregnancyAppMainFragment, 2)))
            }
        }

        mainViewModel?.apply {
            eligibilityClickEvent.apply {
                observe(viewLifecycleOwner, Observer(MainUiHandler(this@PregnancyAppMainFragment, 2)))
            }
            openProfileEvent.apply {
                observe(viewLifecycleOwner, Observer(MainNavigationHandler(this@PregnancyAppMainFragment, 3)))
            }
        }

        headerSharedViewModel.closeSheetEvent.apply {
            observe(viewLifecycleOwner, Observer(MainUiHandler(this@PregnancyAppMainFragment, 3)))
        }

        domainsSharedViewModel.apply {
            domainsLoadedEvent.apply {
                observe(viewLifecycleOwner, Observer(MainNavigationHandler(this@PregnancyAppMainFragment, 4)))
            }
        }

        mainViewModel?.apply {
            refreshWeekEvent.apply {
                observe(viewLifecycleOwner, Observer(MainUiHandler(this@PregnancyAppMainFragment, 4)))
            }
            // The event navigateToArticles fires is handled here.
            articlesOpenedEvent.apply {
                observe(viewLifecycleOwner, Observer(MainUiHandler(this@PregnancyAppMainFragment, 5)))
            }
            currentWeekData.apply {
                observe(viewLifecycleOwner, Observer(MainNavigationHandler(this@PregnancyAppMainFragment, 6)))
            }
        }

        headerSharedViewModel.expandStateEvent.apply {
            observe(viewLifecycleOwner, Observer(MainUiHandler(this@PregnancyAppMainFragment, 6)))
        }

        headerSharedViewModel.floatEvent.apply {
            observe(viewLifecycleOwner, Observer(MainNavigationHandler(this@PregnancyAppMainFragment, 7)))
        }

        headerSharedViewModel.progressVisibilityEvent.apply {
            observe(viewLifecycleOwner, Observer(MainUiHandler(this@PregnancyAppMainFragment, 7)))
        }

        headerSharedViewModel.openArticlesEvent.apply {
            observe(viewLifecycleOwner, Observer(MainNavigationHandler(this@PregnancyAppMainFragment, 8)))
        }

        headerSharedViewModel.openCalendarEvent.apply {
            observe(viewLifecycleOwner, Observer(MainUiHandler(this@PregnancyAppMainFragment, 8)))
        }

        headerSharedViewModel.openSearchEvent.apply {
            observe(viewLifecycleOwner, Observer(MainNavigationHandler(this@PregnancyAppMainFragment, 9)))
        }

        headerSharedViewModel.openSettingsEvent.apply {
            observe(viewLifecycleOwner, Observer(MainUiHandler(this@PregnancyAppMainFragment, 9)))
        }

        headerSharedViewModel.openShareEvent.apply {
            observe(viewLifecycleOwner, Observer(MainNavigationHandler(this@PregnancyAppMainFragment, 10)))
        }

        mainViewModel?.apply {
            showDialogEvent.apply {
                observe(viewLifecycleOwner, Observer(MainNavigationHandler(this@PregnancyAppMainFragment, 11)))
            }
        }

        headerSharedViewModel.refreshEvent.apply {
            observe(viewLifecycleOwner, Observer(MainUiHandler(this@PregnancyAppMainFragment, 11)))
        }

        mainViewModel?.apply {
            hideDialogEvent.apply {
                observe(viewLifecycleOwner, Observer(MainNavigationHandler(this@PregnancyAppMainFragment, 12)))
            }
        }

        domainsSharedViewModel.apply {
            dialogEvent.apply {
                observe(viewLifecycleOwner, Observer(MainUiHandler(this@PregnancyAppMainFragment, 12)))
            }
        }

        mainViewModel?.apply {
            eligibilityVisibilityEvent.apply {
                observe(viewLifecycleOwner, Observer(MainNavigationHandler(this@PregnancyAppMainFragment, 13)))
            }
            loadingEvent.apply {
                observe(viewLifecycleOwner, Observer(MainUiHandler(this@PregnancyAppMainFragment, 13)))
            }
        }

        domainsSharedViewModel.apply {
            domainErrorEvent.apply {
                observe(viewLifecycleOwner, Observer(MainNavigationHandler(this@PregnancyAppMainFragment, 14)))
            }
        }

        // Click, layout and scroll listeners are attached to the bound views and all receive this
        // fragment as their target.
        binding?.apply {

            divider.setOnClickListener(ClickDispatcher(this@PregnancyAppMainFragment, 21))

            bottomContent.rootLayout.setOnClickListener(DispatchingClickListener(this@PregnancyAppMainFragment, 13))
            scrollView.addOnLayoutChangeListener(MainLayoutChangeListener(this@PregnancyAppMainFragment))
            scrollView.setOnScrollChangeListener(ActionDispatcher(this@PregnancyAppMainFragment, 28))
        }

        // The tooltip path runs only while the flag reads false; this class never sets it, so the
        // flag stays false until something outside this class changes it.
        if (!userDataManager.getIsTooltipDisplayed()) {

            // The popup is inflated with a null parent, so it gets no layout params from a
            // container, and the PopupWindow's WRAP_CONTENT sizes apply.
            val inflater = LayoutInflater.from(context)
            val popupView = inflater.inflate(R.layout.custom_tool_tip, null)

            popupWindow = PopupWindow(
                    popupView,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            )

            // A color of 0 is fully transparent, so the popup draws only its own view; a
            // background is set so that outside touches can dismiss it.
            popupWindow.setBackgroundDrawable(ColorDrawable(0))
            popupWindow.isOutsideTouchable = true

            // Posted only after the observers above exist, so MainNavigationHandler(this, 15) is
            // subscribed to receive it.
            mainViewModel?.showTooltipEvent?.setValue(null)

            mainViewModel?.let { viewModel ->
                // One-shot three second timer delivered on the main thread
                val timer = Observable.timer(3000L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                // When the timer fires it runs DispatchingFunction(viewModel, 0).
                val observer = LambdaObserver<Long>(FunctionConsumer(5, DispatchingFunction(viewModel, 0)), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
                // Errors use ON_ERROR_MISSING, so an error from the timer goes to RxJavaPlugins as
                // OnErrorNotImplementedException instead of being handled here.
                timer.subscribe(observer)
                // The subscription lives in the view model's disposables, not in anything tied to
                // this fragment's view.
                viewModel.disposables.add(observer)
            }
        }
    }

    /**
     * super runs first; afterwards the header fragment, the app bar's binding and this fragment's
     * binding are released in that order.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        binding?.let {
            it.appBar.let {
                val fragmentManager = requireActivity().supportFragmentManager
                try {
                    fragmentManager.beginTransaction().apply {

                        // If headerFragment is null, !! throws a NullPointerException, which the
                        // catch below prints like a failed transaction, and cleanup continues.
                        remove(it.headerFragment!!)
                        commit()
                    }
                } catch (e: Exception) {

                    e.printStackTrace()
                }
                // Here it is the app bar, so this clears the app bar's own binding property, not
                // the fragment's.
                it.binding = null
            }
        }

        // From here on, binding?.… calls in this class do nothing until onCreateView runs again.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        logLobbyEvent()
    }

    /**
     * Runs on every start, so the status bar setting is applied again each time the screen becomes
     * visible.
     */
    override fun onStart() {
        super.onStart()
        ActivityHelper.setLightStatusBars(activity, false)
    }

    /**
     * Each required view is looked up by id; the first missing one aborts with a
     * NullPointerException naming it, for example when greetingTextView is absent the run block
     * yields R.id.greetingTextView and the message carries its resource name.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.pregnancy_app_main_screen_bottom_sheet, container, false)
        // Binds the layout's views; yields the id of the first missing one
        val missingId = run {
            val appBarCircleView = ViewBindings.findChildViewById<View>(view, R.id.app_bar_circle)
                    ?: return@run R.id.app_bar_circle
            // bottomCircle is searched inside appBarCircleView, not the root, and a miss throws at
            // once instead of going through missingId.
            val bottomCircle = ViewBindings.findChildViewById<ImageView>(appBarCircleView, R.id.bottomCircle)
                    ?: throw NullPointerException("Missing required view with ID: " +
                            appBarCircleView.resources.getResourceName(R.id.bottomCircle))
            // The as FrameLayout cast throws ClassCastException if app_bar_circle is another view
            // type.
            val appBarCircle = FrameImageBinding(appBarCircleView as FrameLayout, bottomCircle)
            val appBar = ViewBindings.findChildViewById<PregnancyAppAppBarLayout>(view, R.id.appbar)
                    ?: return@run R.id.appbar
            val bottomSheetCover = ViewBindings.findChildViewById<ImageView>(view, R.id.bottomSheetCover)
                    ?: return@run R.id.bottomSheetCover
            val darkBackground = ViewBindings.findChildViewById<View>(view, R.id.darkBackgound)
                    ?: return@run R.id.darkBackgound
            // Only checked for presence; the view itself is not kept in the binding.
            ViewBindings.findChildViewById<LinearLayout>(view, R.id.fragmentsContainer)
                    ?: return@run R.id.fragmentsContainer
            val greetingTextView = ViewBindings.findChildViewById<TextView>(view, R.id.greetingTextView)
                    ?: return@run R.id.greetingTextView
            val eligibilitySectionRoot = ViewBindings.findChildViewById<View>(view, R.id.iEligibilitySectionRoot)
                    ?: return@run R.id.iEligibilitySectionRoot
            // Checked in the order arrow, subtitle, title, so only the first missing child is
            // named even when several are absent.
            val missingEligibilityId = when {
                ViewBindings.findChildViewById<ImageView>(eligibilitySectionRoot, R.id.arrow) == null -> R.id.arrow
                ViewBindings.findChildViewById<TextView>(eligibilitySectionRoot, R.id.tvEligibilitySubtitle) == null ->
                    R.id.tvEligibilitySubtitle
                ViewBindings.findChildViewById<TextView>(eligibilitySectionRoot, R.id.tvEligibilityTitle) == null ->
                    R.id.tvEligibilityTitle
                else -> null
            }
            if (missingEligibilityId != null) {
                throw NullPointerException("Missing required view with ID: " +
                        eligibilitySectionRoot.resources.getResourceName(missingEligibilityId))
            }
            // Holds only the section root; its three children are checked above but not stored.
            val bottomContent = RootOnlyBinding(eligibilitySectionRoot as ConstraintLayout)
            val mainFragmentCover = ViewBindings.findChildViewById<LinearLayout>(view, R.id.mainFragmentCover)
                    ?: return@run R.id.mainFragmentCover
            // The inflated root must be a FrameLayout, or this cast throws ClassCastException.
            val root = view as FrameLayout
            val bottomSheet = ViewBindings.findChildViewById<PregnancyAppMainScreenBottomSheet>(view, R.id.personalAreaBottomSheet)
                    ?: return@run R.id.personalAreaBottomSheet
            val scrollView = ViewBindings.findChildViewById<NestedScrollView>(view, R.id.scrollView)
                    ?: return@run R.id.scrollView
            // Like fragmentsContainer, topLayout is required to exist but is not stored.
            ViewBindings.findChildViewById<CoordinatorLayout>(view, R.id.topLayout)
                    ?: return@run R.id.topLayout
            // root is passed twice, in the first and ninth positions, so both of those binding
            // fields point to the same FrameLayout.
            binding = MainScreenBinding2(root, appBarCircle, appBar, bottomSheetCover, darkBackground,
                    greetingTextView, bottomContent, mainFragmentCover, root, bottomSheet, scrollView)
            // Returns from onCreateView itself, so the throw below is reached only when the run
            // block yields a missing id.
            return root
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    companion object {
        /** The handlers' static form of [navigateToArticles]. */
        @JvmStatic
        fun navigateToArticles(fragment: PregnancyAppMainFragment, args: Bundle?) = fragment.navigateToArticles(args)
    }
}
