/*
 * Base fragment that, on attach, requires its host activity to be both a
 * PregnancyAppNavigationController and a LoaderController. After its view is created, it can also
 * wire up its own nested NavHostFragment. Subclasses override getNavHostId and
 * getInitialDestinationId to get a nested graph, and handleBackPress to consume back presses that
 * BaseActivity offers.
 */
package app.selectable

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.storage.PermissionRequester
import backpress.BackPressHandler
import androidx.navigation.NavController
import navigation.PregnancyAppNavigationController
import ui.deferred.LoaderController

abstract class BaseFragment : Fragment(), BackPressHandler {

    @get:JvmName("navigationControllerField")
    lateinit var navigationController: PregnancyAppNavigationController
    var navController: NavController? = null
    var loaderController: LoaderController? = null
    lateinit var permissionsManager: PermissionRequester

    /**
     * Returning false by default lets BaseActivity fall through to its normal back handling.
     */
    override fun handleBackPress(): Boolean {
        return false
    }

    /**
     * Specify this in case you will use a separate [NavHostFragment]
     */
    open fun getNavHostId(): Int = -1

    /**
     * This graph resource is inflated in onViewCreated when a nested host is in use, so the -1
     * default must then be overridden.
     */
    open fun getInitialDestinationId(): Int = -1

    fun getNavigationController(): PregnancyAppNavigationController {
        return navigationController
    }

    fun navigateTo(destinationId: Int, args: Bundle?) {
        navController?.navigate(destinationId, args, null)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            navigationController = context as PregnancyAppNavigationController
        } catch (castException: ClassCastException) {
            /** The activity does not implement the navigation controller.  */
            throw ClassCastException("Parent activity must implement PregnancyAppNavigationController")
        }
        // This is checked separately because the cast above only proves the navigation interface.
        if (context !is LoaderController) {
            throw ClassCastException("${requireContext().javaClass.simpleName} must implement LoaderController")
        }
        loaderController = context as LoaderController
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val initialDestinationId = getInitialDestinationId()
        // A value of -1 means there is no nested host, so navController stays null and navigateTo
        // does nothing unless navController is set elsewhere.
        if (getNavHostId() != -1) {
            childFragmentManager.findFragmentById(getNavHostId())?.let {
                navController = (it as NavHostFragment).navController
            }
        }
        navController?.let {
            it.setGraph(it.navInflater.inflate(initialDestinationId), null)
        }
        // Requires the activity to be a BaseActivity whose onCreate has already built the manager;
        // any other activity type throws ClassCastException here.
        permissionsManager = (activity as BaseActivity).permissionsManager
    }
}
