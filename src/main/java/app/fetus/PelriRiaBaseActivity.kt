/*
 * Keeps subclass activities in step with the ZenriVex and contraction view models. onCreate either
 * sends a restored instance back to the main activity or calls observeViewModels. That method
 * subscribes Rx observers feeding view model handlers and registers LiveData observers that call
 * back into setKeepScreenOn, showNoActionDialog, dismissDialog and animateFab. When isSelectable
 * is true, onCreate also wires the FAB and its shared view models. The companion isResumed flag is
 * shared by all instances and is set to true in onResume.
 */
package app.fetus

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.base.EventViewModel
import app.contraction2.ContractionViewModel
import app.contraction3.ContractionMode as ContractionPhase
import app.dialog.FullScreenDialogViewModel
import app.zenrivex.ZenriVexViewModel
import app.fetusmovementdialog.ZenriVexDialogViewModel
import app.fetusmovementdialogs.ZenriVex30MinutesNoActionDialogFragment
import app.pelriria.DraggableFrameLayout
import app.pelriria.PelriRiaViewModel
import app.injection.Injectable
import app.selectable.Selectable
import f5.session.UserInteractionDispatcher
import app.viewmodel2.ViewModelFactory
import com.renletix.maccabipregnancy.R
import com.renletix.maccabipregnancy.ui.pelriria.fab.PAPelriRiaFAB
import com.renletix.maccabipregnancy.ui.view.PregnancyAppMainActivity
import pelriria.dialog.PelriRiaBaseDialog
import javax.inject.Inject
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.schedulers.Schedulers

/**
 * Base activity that handles fetus movements state.
 *
 */
abstract class PelriRiaBaseActivity : AppCompatActivity(), Selectable, Injectable {
    /**
     * Must be injected before onCreate runs, because observeViewModels and the FAB setup read it,
     * and an unset lateinit throws on access.
     */
    @Inject
    lateinit var factory: ViewModelFactory

    /**
     * These are assigned in observeViewModels or in the selectable branch of onCreate. When
     * isSelectable is false, pelriRiaFabSharedViewModel and fullScreenDialogSharedViewModel stay
     * unset, and reading them throws UninitializedPropertyAccessException.
     */
    lateinit var zenriVexViewModel: ZenriVexViewModel
    lateinit var zenriVexDialogSharedViewModel: ZenriVexDialogViewModel
    lateinit var pelriRiaFabSharedViewModel: EventViewModel
    lateinit var fullScreenDialogSharedViewModel: FullScreenDialogViewModel

    
    /**
     * Replaced by each dialog shown through showNoActionDialog or FetusDialogObserver, so
     * dismissDialog can only reach the latest one.
     */
    var currentDialog: PelriRiaBaseDialog? = null

    
    lateinit var dalroRoViewModel: ContractionViewModel

    /**
     * Receives a value on every onUserInteraction, so it must be injected before the first touch
     * or key event.
     */
    @Inject
    lateinit var userInteractionDispatcher: UserInteractionDispatcher

    fun setKeepScreenOn(isEnabled: Boolean) {
        if (isEnabled) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
        // On every call, whatever the flag, decor fitting is turned off and the content view gets
        // an insets listener that returns the insets unchanged, so content may draw behind the
        // system bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content)) { _, insets -> insets }
        }

    open fun animateFab() {
        val zenriVexFAB = findViewById<PAPelriRiaFAB>(R.id.fab)

        if (zenriVexFAB.visibility == View.VISIBLE) {
            // The FAB is moved back to the position held in DraggableFrameLayout's shared savedX
            // and savedY before its inner view plays the expand animation. A FAB that is not
            // visible is left untouched.
            zenriVexFAB.x = DraggableFrameLayout.savedX
            zenriVexFAB.y = DraggableFrameLayout.savedY

            val fabAnimation = AnimationUtils.loadAnimation(this, R.anim.fetus_movements_fab_expand_anim)
            val innerFAB = zenriVexFAB.findViewById<LinearLayout>(R.id.innerView)
            innerFAB.startAnimation(fabAnimation)
        }
    }

    /**
     * Dismisses only while the dialog is added, so a second call or an already closed dialog does
     * nothing. currentDialog is not cleared here.
     */
    open fun dismissDialog() {
        currentDialog?.let {
            if (it.isAdded) {
                it.dismiss()
            }
        }
    }

    /**
     * The count goes into the fragment arguments under MOVEMENT_DONE_NUM_ARG, so it is kept if the
     * dialog fragment is recreated. The dialog becomes currentDialog before it is shown.
     */
    open fun showNoActionDialog(doneCount: Int) {
        val dialogFragment = ZenriVex30MinutesNoActionDialogFragment()
        val arguments = Bundle().apply {
            putInt("MOVEMENT_DONE_NUM_ARG", doneCount)
        }
        dialogFragment.arguments = arguments
        currentDialog = dialogFragment

        dialogFragment.show(supportFragmentManager, TAG_NO_ACTION_DIALOG)
    }

    open fun observeViewModels(savedInstanceState: Bundle?) {
        zenriVexViewModel = ViewModelProvider(this, factory).get(ZenriVexViewModel::class.java)

        val movementViewModel = zenriVexViewModel
        // Each emitted state goes to the invoke of a CallbackDispatcher built with the view model
        // and the handleOnZenriVexStateChange name and signature. An error goes to
        // Functions.ON_ERROR_MISSING, which reports it to RxJavaPlugins as
        // OnErrorNotImplementedException.
        val movementStateObserver = LambdaObserver<Any?>(app.callbacks2.CallbackDispatcher(1, movementViewModel, ZenriVexViewModel::class.java, "handleOnZenriVexStateChange", "handleOnZenriVexStateChange(Lapp/zenrivex/ZenriVexState;)V", 0, 11)::invoke, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        // subscribeOn only sets where the subscription starts. With no observeOn, states arrive on
        // whatever thread the stream emits on.
        movementViewModel.zenriVexManager.states.subscribeOn(AndroidSchedulers.mainThread()).subscribe(movementStateObserver)
        // The observer is itself a Disposable, so this subscription ends when the view model's
        // disposables are cleared, not when this activity is destroyed.
        movementViewModel.disposables.add(movementStateObserver)

        // This is obtained without factory, so the default provider factory must be able to
        // construct ZenriVexDialogViewModel.
        zenriVexDialogSharedViewModel = ViewModelProvider(this).get(ZenriVexDialogViewModel::class.java)

        // Each LiveData observer uses this activity as lifecycle owner, so it gets values only
        // while the activity is started and is removed on destroy.
        zenriVexViewModel.activeState.observe(this, FetusDialogObserver(this, FetusDialogObserver.SELECTORS.SHOW_SUCCESS_DIALOG))
        zenriVexViewModel.noActionEvents.observe(
            this,
            FetusActivityObserver(this, FetusActivityObserver.SELECTORS.SHOW_NO_ACTION_DIALOG)
        )
        zenriVexDialogSharedViewModel.events.observe(this, FetusDialogObserver(this, FetusDialogObserver.SELECTORS.HANDLE_DIALOG_ACTION))
        zenriVexViewModel.finishEvents.observe(this, FetusActivityObserver(this, FetusActivityObserver.SELECTORS.DISMISS_CURRENT_DIALOG))
        zenriVexViewModel.blockDialogEvents.observe(this, FetusDialogObserver(this, FetusDialogObserver.SELECTORS.BLOCK_DIALOG))

        dalroRoViewModel = ViewModelProvider(this, factory).get(ContractionViewModel::class.java)

        val trackingViewModel = dalroRoViewModel
        val trackingManager = trackingViewModel.trackingManager
        val backgroundScheduler = Schedulers.io()
        val trackingStateObserver = LambdaObserver<Any?>(app.callbacks2.CallbackDispatcher(1, trackingViewModel, ContractionViewModel::class.java, "onStateReceived", "onStateReceived(Lapp/contraction3/ContractionState;)V", 0, 21)::invoke, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        // Unlike the ZenriVex stream, tracking states are subscribed on the io scheduler and
        // delivered on the main thread.
        trackingManager.valueFlow().subscribeOn(backgroundScheduler).observeOn(AndroidSchedulers.mainThread()).subscribe(trackingStateObserver)
        trackingViewModel.disposables.add(trackingStateObserver)
        val elapsedTimeObserver = LambdaObserver<Any?>(app.callbacks2.ResultCallback(1, trackingViewModel, ContractionViewModel::class.java, "handleElapsedTimeTick", "handleElapsedTimeTick(J)V", 0, 20)::invoke, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        // The duration stream is requested for the interval between contractions. Each tick goes
        // to the invoke of a ResultCallback built with the handleElapsedTimeTick name and
        // signature.
        trackingManager.durationFlow(ContractionPhase.MEASURE_INTERVAL_BETWEEN_CONTRACTIONS)
            .subscribeOn(backgroundScheduler).observeOn(AndroidSchedulers.mainThread()).subscribe(elapsedTimeObserver)
        trackingViewModel.disposables.add(elapsedTimeObserver)

        // The loading state drives FLAG_KEEP_SCREEN_ON, so the screen stays on while that value is
        // true.
        dalroRoViewModel.loadingState.observe(
            this,
            FetusActivityObserver(this, FetusActivityObserver.SELECTORS.KEEP_SCREEN_ON)
        )

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // requestWindowFeature has to run before any content is added to the window, or the window
        // throws AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        super.onCreate(savedInstanceState)

        // A restored instance that was not resumed since the process started goes back to the main screen.
        if (savedInstanceState != null && !PelriRiaBaseActivity.isResumed) {

            // The new intent clears the task, so this activity and the others in its task are
            // removed and the main activity starts fresh.
            finish()

            val intent = Intent(this, PregnancyAppMainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        } else {
            observeViewModels(savedInstanceState)

            // The FAB lookup below needs the content view holding R.id.fab to be set by this
            // point.
            if (isSelectable) {
                pelriRiaFabSharedViewModel = ViewModelProvider(this).get(EventViewModel::class.java)
                fullScreenDialogSharedViewModel = ViewModelProvider(this).get(FullScreenDialogViewModel::class.java)

                val zenriVexFAB = findViewById<PAPelriRiaFAB>(R.id.fab)
                zenriVexFAB.viewModel =
                    ViewModelProvider(this, factory).get(PelriRiaViewModel::class.java)
                zenriVexFAB.viewModel.observePelriRia()
                // This uses the same owner and class as pelriRiaFabSharedViewModel, so both
                // refer to one EventViewModel instance.
                zenriVexFAB.animationState = ViewModelProvider(this).get(EventViewModel::class.java)
                zenriVexFAB.observeViewModel(this)
                zenriVexFAB.updateFabPosition()

                // A FAB event opens PelriRiaActivity, and a full-screen dialog event replays the
                // FAB expand animation.
                pelriRiaFabSharedViewModel.events.observe(
                    this,
                    FetusActivityObserver(this, FetusActivityObserver.SELECTORS.START_FETUS_MOVEMENT_ACTIVITY)
                )
                fullScreenDialogSharedViewModel.events.observe(
                    this,
                    FetusDialogObserver(this, FetusDialogObserver.SELECTORS.ANIMATE_FAB)
                )

            }
        }
    }

    /**
     * Final, so no subclass can skip setting isResumed, which onCreate reads to decide whether a
     * restored instance may stay.
     */
    final override fun onResume() {
        super.onResume()

        PelriRiaBaseActivity.isResumed = true
        if (isSelectable) animateFab()
    }

    companion object {
        private const val TAG_NO_ACTION_DIALOG = "PAFetusMovement30MinutesNoActionDialogFragment"
        /**
         * As a companion field it is shared across the process. After any instance has resumed,
         * restored instances of every subclass are kept.
         */
        @JvmField
        var isResumed = false
    }

    /**
     * Final, so every user interaction in any subclass pushes Unit into interactions.
     */
    final override fun onUserInteraction() {
        super.onUserInteraction()
        userInteractionDispatcher.interactions.onNext(Unit)
    }
}
