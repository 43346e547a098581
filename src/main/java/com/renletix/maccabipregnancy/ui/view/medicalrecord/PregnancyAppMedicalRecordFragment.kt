/*
 * Builds the medical record lobby screen, which has a collapsing toolbar header with a title image
 * and gradient above a content area. onCreateView inflates the layout and checks nine required
 * views in a fixed order. It keeps a ToolbarScreenBinding of the root, app bar, toolbar view and
 * title gradient, or throws an exception naming the first missing view. onActivityCreated observes
 * an activity-scoped VoidEventViewModel whose Boolean pair controls the header button. It then
 * sets the toolbar title, colour, icon and back handling, and logs an AppsFlyer lobby event.
 * onResume switches light status bars off each time the screen resumes.
 */
package com.renletix.maccabipregnancy.ui.view.medicalrecord

import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import app.selectable.BaseFragment
import colors.ColorResolver
import com.appsflyer.AppsFlyerLib
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.renletix.maccabipregnancy.R
import com.renletix.maccabipregnancy.ui.custom.ToolbarView
import app.databinding.TitleGradientBinding
import app.databinding.ToolbarScreenBinding
import app.ui.UiHelpers.ActivityHelper
import app.di.Injectable
import javax.inject.Inject
import app.followup2.VoidEventViewModel
import views.ViewFinder

/**
 * This fragment is the entrance point to medical record categories
 */
class PregnancyAppMedicalRecordFragment : BaseFragment(), Injectable {
    /**
     * Non-null only between onCreateView and onDestroyView; every binding!! below relies on that.
     */
    var binding: ToolbarScreenBinding? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Taken from the activity scope, so voidEvent can be posted by other components that share
        // this activity.
        val viewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(
                VoidEventViewModel::class.java
            )
        // A null pair is ignored. first decides whether arrowXBtn is shown and second chooses the
        // close icon over the right arrow, so (true, false) shows the button with the white right
        // arrow. LiveData delivers values only once the view lifecycle has started, which happens
        // after the setup lines below, so a pending value overrides the default arrow set there.
        viewModel.voidEvent.observe(viewLifecycleOwner) { viewsBooleanPair ->
            if (viewsBooleanPair != null) {
                val hasBottomMenu: Boolean = viewsBooleanPair.first
                val hasXButtonInsteadOfArrow: Boolean = viewsBooleanPair.second
                // findViewById can return null, and the safe call then skips a toolbar that has no
                // arrowXBtn.
                binding!!.toolbar.findViewById<View>(R.id.arrowXBtn)
                    ?.setVisibility(if (hasBottomMenu) View.VISIBLE else View.GONE)
                binding!!.toolbar.setHeaderBtnImage(if (hasXButtonInsteadOfArrow) R.drawable.close_icon_obnetec else R.drawable.white_right_arrow)
            }
        }
        binding!!.toolbar.setHeader(getString(R.string.pregnancy_app_medical_record_title), false, false)
        binding!!.toolbar.getFocusToToolBar()
        // The colour resource is resolved to a colour value first, and that value is what
        // setToolbarTitleColor receives.
        val titleTextColor = ColorResolver.resolveColor(requireContext(), R.color.white)
        binding!!.toolbar.setToolbarTitleColor(titleTextColor)
        // This default icon stays until a voidEvent value chooses otherwise.
        binding!!.toolbar.setHeaderBtnImage(R.drawable.white_right_arrow)
        binding!!.contentInclude.imageTitle.setImageResource(R.drawable.resting)
        binding!!.contentInclude.viewTitleGradient.visibility = View.VISIBLE
        // The header back button defers to the activity's onBackPressed.
        binding!!.toolbar.setToolbarBackButtonClickListener(View.OnClickListener {
            requireActivity().onBackPressed()
        })
        //track analytics when entering medical record lobby screen
        val context = requireContext()
        val eventName = context.getString(R.string.appsflyer_log_medical_record_lobby)
        // This runs on every onActivityCreated, which happens again whenever the view is
        // recreated; null means no event values are attached.
        AppsFlyerLib.getInstance().logEvent(context, eventName, null)
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume rather than once, so the setting is reapplied whenever this
        // screen returns to the foreground.
        ActivityHelper.setLightStatusBars(requireActivity(), false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?    ): View {
        val view = inflater.inflate(R.layout.pregnancy_app_medical_record_fragment, container, false)
        // missingId always holds the view being checked; if footer is absent, the app bar,
        // collapsing toolbar and coordinator pass and the message names footer.
        var missingId = R.id.app_bar_layout
        val appBarLayout = ViewFinder.findChildViewById<AppBarLayout>(view, R.id.app_bar_layout)
        if (appBarLayout != null) {
            missingId = R.id.collapsing_toolbar
            if (ViewFinder.findChildViewById<CollapsingToolbarLayout>(view, R.id.collapsing_toolbar) != null) {
                missingId = R.id.coordinator
                if (ViewFinder.findChildViewById<CoordinatorLayout>(view, R.id.coordinator) != null) {
                    missingId = R.id.footer
                    if (ViewFinder.findChildViewById<TextView>(view, R.id.footer) != null) {
                        missingId = R.id.fragmentsContainer
                        if (ViewFinder.findChildViewById<LinearLayout>(view, R.id.fragmentsContainer) != null) {
                            missingId = R.id.layout_header
                            val toolbarView = ViewFinder.findChildViewById<ToolbarView>(view, R.id.layout_header)
                            if (toolbarView != null) {
                                missingId = R.id.scrollView
                                if (ViewFinder.findChildViewById<NestedScrollView>(view, R.id.scrollView) != null) {
                                    missingId = R.id.titleImageGradientView
                                    val gradientView =
                                        ViewFinder.findChildViewById<View>(view, R.id.titleImageGradientView)
                                    if (gradientView != null) {
                                        // The included gradient layout gets its own binding,
                                        // passed in as the fourth argument, through which
                                        // onActivityCreated sets imageTitle and viewTitleGradient.
                                        val titleGradientBinding = TitleGradientBinding.bind(gradientView)
                                        if (ViewFinder.findChildViewById<Toolbar>(view, R.id.toolbar) != null) {
                                            // Only four of the checked views are kept, and the
                                            // others just have to exist; the root must be a
                                            // ConstraintLayout for this cast to succeed.
                                            val root = view as ConstraintLayout
                                            binding = ToolbarScreenBinding(
                                                root,
                                                appBarLayout,
                                                toolbarView,
                                                titleGradientBinding
                                            )
                                            return root
                                        }
                                        // Reached only when every earlier view was found but
                                        // toolbar was not.
                                        missingId = R.id.toolbar
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Shared exit for every failed check, and the message reports the resource name of
        // missingId.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view references; the observers above are tied to viewLifecycleOwner and
        // stop with the view.
        binding = null
    }
}
