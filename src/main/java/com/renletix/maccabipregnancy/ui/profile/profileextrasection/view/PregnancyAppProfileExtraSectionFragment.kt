/*
 * Inflates the profile extra-section layout and checks, in a fixed order, that twelve view IDs are
 * present. It then builds a TwoLinearBinding from the root and three of those views. If any ID is
 * missing, it throws a NullPointerException naming the first missing one, so the fragment never
 * runs with a partial binding. After the view exists, onActivityCreated fetches an activity-scoped
 * view model and attaches click listeners that receive this fragment and a numeric code.
 * onDestroyView drops the binding again.
 */
package com.renletix.maccabipregnancy.ui.profile.profileextrasection.view

import androidx.viewbinding.ViewBindings
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.renletix.maccabipregnancy.R
import app.databinding.TwoLinearBinding
import debounce.setDebouncedClickListener
import pregnancy.ui.details.DispatchingClickListener
import app.di5.ProductSource
import pregnancy.profile.extra.ExtraSectionClickListener
import views.ViewFinder
import pregnancyend.PregnancyEndViewModel

class PregnancyAppProfileExtraSectionFragment : Fragment(), ProductSource {

    /**
     * Assigned in onActivityCreated only when an activity is attached. Otherwise it stays
     * uninitialized, and reading it throws.
     */
    lateinit var extraSectionViewModel: PregnancyEndViewModel
    /**
     * Non-null only between a successful onCreateView and onDestroyView. Every binding!! access
     * relies on running inside that window.
     */
    var binding: TwoLinearBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val root = inflater.inflate(
            R.layout.pregnancy_app_fragment_profile_extra_section,
            container,
            false
        )
        // bind the layout's views; the first one missing fails the inflation
        var missingId = R.id.ibKApp
        // Each step first records the next ID and only then checks it, so on failure missingId
        // holds the first ID that was absent. Example: if ibKApp and ibObnetecApp exist but
        // ibObnetecKidsApp does not, the chain stops with missingId set to R.id.ibObnetecKidsApp,
        // and the later checks never run.
        if (ViewFinder.findChild<ImageButton>(root, R.id.ibKApp) != null) {
            missingId = R.id.ibObnetecApp
            if (ViewFinder.findChild<ImageButton>(root, R.id.ibObnetecApp) != null) {
                missingId = R.id.ibObnetecKidsApp
                if (ViewFinder.findChild<ImageButton>(root, R.id.ibObnetecKidsApp) != null) {
                    missingId = R.id.ivArrow
                    if (ViewFinder.findChild<ImageView>(root, R.id.ivArrow) != null) {
                        missingId = R.id.llExpandableExtraInfo
                        if (ViewFinder.findChild<LinearLayout>(root, R.id.llExpandableExtraInfo) != null) {
                            missingId = R.id.llExpandableExtraInfoAction
                            // Kept in a local variable because the binding needs it. Most of the
                            // other views are only checked for presence and then discarded.
                            val actionLayout =
                                ViewFinder.findChild<LinearLayout>(root, R.id.llExpandableExtraInfoAction)
                            if (actionLayout != null) {
                                missingId = R.id.llObnetecApps
                                if (ViewFinder.findChild<LinearLayout>(root, R.id.llObnetecApps) != null) {
                                    missingId = R.id.tvExtraInfoTitle
                                    if (ViewFinder.findChild<TextView>(root, R.id.tvExtraInfoTitle) != null) {
                                        missingId = R.id.tvObnetecAppsTitle
                                        if (ViewFinder.findChild<TextView>(root, R.id.tvObnetecAppsTitle) != null) {
                                            missingId = R.id.tvTermsOfUse
                                            val termsOfUse = ViewFinder.findChild<TextView>(root, R.id.tvTermsOfUse)
                                            if (termsOfUse != null) {
                                                missingId = R.id.tvWatchOpeningVideo
                                                val watchOpeningVideo =
                                                    ViewFinder.findChild<TextView>(root, R.id.tvWatchOpeningVideo)
                                                if (watchOpeningVideo != null) {
                                                    missingId = R.id.vDivider
                                                    if (ViewFinder.findChild<View>(root, R.id.vDivider) != null) {
                                                        // The cast requires the layout's root to be a
                                                        // LinearLayout. Otherwise ClassCastException is
                                                        // thrown, even though all twelve checks passed.
                                                        binding = TwoLinearBinding(
                                                            root as LinearLayout,
                                                            actionLayout,
                                                            termsOfUse,
                                                            watchOpeningVideo
                                                        )
                                                        return root
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the "package:type/entry" form, so the message shows the full
        // resource name rather than a raw integer ID.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        if (activity != null) {
            // No factory is passed, so the default provider factory creates the view model.
            // Because the scope is the activity, other components that request this class from the
            // same activity get the same instance.
            extraSectionViewModel = ViewModelProvider(activity as FragmentActivity).get(PregnancyEndViewModel::class.java)
        }

        // onActivityCreated runs after onCreateView, so the binding is already set here. Each
        // listener receives this fragment and a numeric code.
        binding!!.secondLayout.setOnClickListener(ExtraSectionClickListener( this, 0 ))
        // The debounced listener is used so that a rapid double tap does not fire the action
        // twice.
        binding!!.tvTermsOfUse.setDebouncedClickListener(DispatchingClickListener( this, 17) )
        binding!!.tvWatchOpeningVideo.setDebouncedClickListener(ExtraSectionClickListener( this, 1 ))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the reference so the destroyed view hierarchy is not retained while the fragment
        // instance outlives it.
        binding = null
    }
}
