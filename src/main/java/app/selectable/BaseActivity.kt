/*
 * Abstract host activity that finds the NavController behind a fragment host, shows and hides a
 * Lottie loader overlay, and offers back presses to the current child fragment first. Subclasses
 * supply the view model and the host view id. bindLoaderView must run before showLoader or
 * hideLoader, because both read lateinit views. navigate and navigateToMain do nothing while
 * navController is null, which it is until something such as navigateToDestination assigns it. The
 * permission helper is built in onCreate and receives permission results here, so fragments can
 * use it through the activity.
 */
package app.selectable

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.callbacks.SwitchCallback
import app.error.ErrorHandler
import app.fetus.ResultViewModel
import app.storage.PermissionRequester
import app.ui.touch.ModeTouchListener
import backpress.BackPressHandler
import base.CoreActivity
import com.airbnb.lottie.LottieAnimationView
import com.renletix.maccabipregnancy.R
import dagger.android.DispatchingAndroidInjector
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.error.Cleanable
import javax.inject.Inject
import navigation.PregnancyAppNavigationController
import ui.deferred.LoaderController

abstract class BaseActivity : CoreActivity(), PregnancyAppNavigationController, Expandable, LoaderController {

    companion object {
        const val defaultValue = 0
    }

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    var navController: NavController? = null
    /**
     * These lateinit views are assigned only in bindLoaderView; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var loaderView: View
    lateinit var errorHandler: ErrorHandler
    lateinit var permissionsManager: PermissionRequester

    lateinit var lottieAnimationView: LottieAnimationView

    abstract fun getViewModel(): ResultViewModel

    abstract fun getHostViewId(): Int

    /**
     * Navigates up in the NavController that owns the host view, then returns the parent's result.
     * On API 28 and up requireViewById throws if the id is missing; below that, the explicit null
     * check throws instead.
     */
    final override fun P(): Boolean {
        val hostViewId = getHostViewId()
        val view: View = if (Build.VERSION.SDK_INT >= 28) {
            requireViewById<View>(hostViewId)
        } else {
            findViewById<View>(hostViewId)
                ?: throw IllegalArgumentException("ID does not reference a View inside this Activity")
        }
        // Walk up the view hierarchy until a view with an attached NavController is found
        val navController = Navigation.findNavController(view)
        navController.navigateUp()
        return super.P()
    }

    /**
     * Both checks make repeated calls harmless: a running animation is not restarted and
     * visibility is not set again.
     */
    final override fun showLoader() {
        if (!lottieAnimationView.isAnimating) {
            lottieAnimationView.playAnimation()
        }
        if (loaderView.visibility != View.VISIBLE) {
            loaderView.visibility = View.VISIBLE
        }
    }

    fun bindLoaderView() {
        loaderView = findViewById(R.id.v_loaderAnimation)
        lottieAnimationView = loaderView.findViewById(R.id.animation_view)
        loaderView.setOnTouchListener(ModeTouchListener(2))
    }

    final override fun hideLoader() {
        if (lottieAnimationView.isAnimating) {
            lottieAnimationView.pauseAnimation()
        }
        loaderView.visibility = View.GONE
    }

    open fun observeViewModel() {
        // When results is null, no observer is registered. A repeated call replaces the observer.
        getViewModel().results?.removeObservers(this)
        getViewModel().results?.observe(this, SwitchCallback(this, 23))
    }

    /**
     * destinationId is a navigation graph resource that gets inflated and set as the graph. If the
     * host fragment is not found, a navController stored earlier is reused; with none, nothing
     * happens.
     */
    fun navigateToDestination(destinationId: Int) {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.pregnancy_app_host_fragment) as NavHostFragment?
        if (navHostFragment != null) {
            navController = navHostFragment.navController
        }
        val navController = this.navController
        if (navController != null) {
            navController.setGraph(navController.navInflater.inflate(destinationId), null)
        }
    }

    /**
     * Lets content extend under the status bar. The transparent status bar colour is applied only
     * from API 23 (M) up.
     */
    fun setFullscreen() {
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            window.statusBarColor = Color.TRANSPARENT
        }
    }

    /**
     * With clearBackstack set, only the top back-stack entry is popped before navigating, not the
     * whole stack.
     */
    final override fun navigate(destinationId: Int, data: Bundle?, clearBackstack: Boolean) {
        if (clearBackstack) {
            navController?.popBackStack()
        }
        navController?.navigate(destinationId, data, null)
    }

    final override fun dispatchingAndroidInjector(): DispatchingAndroidInjector<Fragment> {
        return dispatchingAndroidInjector
    }

    /**
     * Returns the subclass's view model as the Cleanable.
     */
    override fun Z(): Cleanable = getViewModel()

    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        val currentFragment = supportFragmentManager.findFragmentById(R.id.pregnancy_app_host_fragment) as NavHostFragment?
        if (currentFragment != null) {
            // Back is offered first to the first child of the nav host. The default back handling
            // runs only when that child is not a BackPressHandler or its handleBackPress returns
            // false.
            val childFragment = currentFragment.childFragmentManager.fragments.get(0)
            if (childFragment is BackPressHandler && (childFragment as BackPressHandler).handleBackPress()) {
                return
            } else {
                super.onBackPressed()
            }
        }
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        // Created before super.onCreate, which re-creates saved fragments: BaseFragment.t0 and
        // BaseFabDialogFragment.onCreate read it through the activity.
        permissionsManager = PermissionRequester()
        permissionsManager.activity = this
        permissionsManager.context = this
        super.onCreate(savedInstanceState)
    }

    final override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Runs after the framework's handling, so requests made through permissionsManager get
        // their results.
        permissionsManager.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    final override fun navigateToMain() {
        // Pops back to the main fragment and keeps it, since inclusive is false. Nothing happens
        // if that fragment is not on the stack or navController is null.
        navController?.popBackStack(R.id.pregnancyAppMainFragment, false)
    }
}
