/*
 * Shows the splash screen's animated loader with a version title, and waits for the
 * activity-scoped AppUpdateViewModel to emit its completion event. onCreateView inflates the
 * layout and builds the binding by hand from three required child views, throwing an exception
 * that names the first one missing. onActivityCreated then gets both view models from the
 * activity's store, fills in the title, starts the Lottie animation and subscribes a
 * SwitchCallback to the completion event. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.renletix.maccabipregnancy.ui.splash.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.callbacks.SwitchCallback
import kotlin.jvm.internal.FunctionAdapter
import com.airbnb.lottie.LottieAnimationView
import com.renletix.obnetec.ObnetecApp
import com.renletix.maccabipregnancy.R
import app.databinding.AnimatedLoaderBinding
import app.di5.ProductSource
import javax.inject.Inject
import app.selectable.BaseFragment
import app.viewmodel3.AppUpdateViewModel
import app.viewmodel3.ConfigViewModel
import views.ChildViewFinder
import androidx.viewbinding.ViewBindings

/**
 * Pregnancy app's Splash screen
 */
class PASplashFragment : BaseFragment(), ProductSource {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Null until onActivityCreated, which is why its completion event is reached through safe
     * calls.
     */
    private var splashFragmentViewModel: AppUpdateViewModel? = null
    lateinit var splashViewModel: ConfigViewModel

    var binding: AnimatedLoaderBinding? = null

    /**
     * Runs after onCreateView, so the binding set there is non-null when asserted below.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        splashFragmentViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(AppUpdateViewModel::class.java)
        splashViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(ConfigViewModel::class.java)

        // The version and build values are fixed literals passed as the two format arguments of
        // the string resource.
        binding!!.titleView.text = ObnetecApp.instance.resources.getString(R.string.pa_pregnancy_version_build, "4.14.0", "133")

        binding!!.animationView.playAnimation()

        // Bound to viewLifecycleOwner, so the observer is removed when the fragment's view is
        // destroyed.
        splashFragmentViewModel?.completionEvent?.observe(viewLifecycleOwner,
                SplashStateObserver(SwitchCallback(this, 27)))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.pa_fragment_splash, container, false)
        val layout = view as ConstraintLayout

        // Binds the required child views, reporting the first one that is missing
        var missingViewId = R.id.ivSplashObnetecLogo
        if (ChildViewFinder.find<ImageView>(view, R.id.ivSplashObnetecLogo) != null) {
            missingViewId = R.id.lavSplash
            val animationView = ChildViewFinder.find<LottieAnimationView>(view, R.id.lavSplash)
            if (animationView != null) {
                missingViewId = R.id.tvVersionName
                val versionView = ChildViewFinder.find<TextView>(view, R.id.tvVersionName)
                if (versionView != null) {
                    binding = AnimatedLoaderBinding(layout, animationView, versionView)
                    return layout
                }
            }
        }
        // getResourceName returns the full package:type/entry form of the ID for the error
        // message.
        val resourceName = view.resources.getResourceName(missingViewId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }

    /**
     * Wraps a function as a LiveData Observer. Like ValueChangedObserver, it treats any Observer
     * that is also a FunctionAdapter as equal when their wrapped functions are equal, and hashes
     * by the function.
     */
    class SplashStateObserver(private val function: (Any?) -> Any?) : Observer<Any?>, FunctionAdapter {

        override fun onChanged(value: Any?) {
            function.invoke(value)
        }

        override fun getFunctionDelegate(): Function<*> {
            return function
        }

        override fun equals(other: Any?): Boolean {
            if (other is Observer<*> && other is FunctionAdapter) {
                return function == other.getFunctionDelegate()
            }
            return false
        }

        override fun hashCode(): Int {
            return function.hashCode()
        }
    }
}
