/*
 * Shows and drives a pregnancy profile screen. onCreateView inflates the layout, checks that each
 * required view exists, and stores them in a ScrollHeaderBinding, throwing a NullPointerException
 * that names the first missing view ID. onActivityCreated then gets one fragment-scoped and three
 * activity-scoped view models, writes the estimated birth date, and registers LiveData observers
 * and click listeners. Each observer and listener hands off to a handler object chosen by its
 * class and an integer selector. The binding is shared state: it is set in onCreateView, used with
 * !! in onActivityCreated, and cleared in onDestroyView, so onActivityCreated must run while the
 * view exists.
 */
package com.renletix.maccabipregnancy.ui.profile

import androidx.viewbinding.ViewBindings
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.renletix.maccabipregnancy.R
import com.renletix.maccabipregnancy.ui.registration.obvatia.view.PregnancyAppFetusFragment

import app.selectable.BaseFragment
import app.databinding.HeaderBinding
import app.databinding.ScrollHeaderBinding
import app.databinding.ValueTextBinding
import app.di5.ProductSource
import app.ui.UiHelpers.ActivityHelper
import app.viewmodels2.ImagePickerViewModel
import pregnancyend.PregnancyEndViewModel
import app.factory.ProfileActionHandler
import app.factory.ProfileEditClickListener
import app.factory.ProfileEventHandler
import app.factory.ProfileNavigationClickListener
import app.factory.ProfileViewModel
import app.storage.ResourcesHolder
import views.ViewFinder
import viewmodels.ErrorHandlingViewModel

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.concurrent.TimeUnit

import javax.inject.Inject

class PregnancyAppProfileFragment : BaseFragment(), ProductSource {

    /**
     * Sets the end-pregnancy retry flag on every back press, then returns whether the profile is
     * in editing mode. While editing, writing null to cancelEvent notifies its active observer,
     * the ProfileActionHandler with selector 0. The !! throws if profileViewModel has not yet been
     * set by onActivityCreated.
     */
    override fun handleBackPress(): Boolean {
        endPregnancyViewModel?.retryEvent = true
        return profileViewModel?.let {
            val value = it.isEditing
            if (value) {
                it.cancelEvent.value = null
            }
            value
        }!!
    }

    /**
     * Scoped to this fragment through viewModelFactory, while the image-picker and pregnancy-end
     * view models are scoped to the host activity and can be shared with its other fragments.
     */
    var profileViewModel: ProfileViewModel? = null
    /**
     * Obtained from the host activity with the default factory. It stays null if there is no
     * activity, and then its observers are skipped.
     */
    var activityViewModel: ErrorHandlingViewModel? = null

    /**
     * Reading this before onActivityCreated throws UninitializedPropertyAccessException.
     */
    lateinit var pregnancyAppProfilePictureSharedViewModel: ImagePickerViewModel

    var endPregnancyViewModel: PregnancyEndViewModel? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var resourceProvider: ResourcesHolder

    /**
     * Non-null only between a successful onCreateView and onDestroyView.
     */
    var binding: ScrollHeaderBinding? = null
    lateinit var arrowImage: ImageView
    lateinit var expandableExtraInfo: LinearLayout

    /**
     * Order matters here: view models first, then the birth date value, then lookups in the bound
     * views, then observers and listeners.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Infra
        profileViewModel = ViewModelProvider(this, viewModelFactory)
            .get(ProfileViewModel::class.java)
        activity?.let { hostActivity ->
            activityViewModel = ViewModelProvider(hostActivity)
                .get(ErrorHandlingViewModel::class.java)
        }
        pregnancyAppProfilePictureSharedViewModel =
            ViewModelProvider(
                requireActivity(),
                viewModelFactory
            ).get(ImagePickerViewModel::class.java)
        endPregnancyViewModel =
            ViewModelProvider(
                requireActivity(),
                viewModelFactory
            ).get(PregnancyEndViewModel::class.java)

        // Forms
        (childFragmentManager
            .findFragmentById(R.id.obvatiaFragment) as PregnancyAppFetusFragment?)
            ?.let { it.binding!!.title }
            ?.apply {
                // Runs only if the child fragment is present. Its binding must already be non-null
                // or the !! throws.
                text =
                    resourceProvider.resources
                        .getString(R.string.pregnancy_app_profile_obvatia_number)
            }
        // with(it) lets pregnancyInfo resolve against the view model.
        profileViewModel?.let {
            with(it) {
                // Estimated birth date is 280 days after the last period
                it.estimatedBirthDate.value = SimpleDateFormat("dd/MM/yy").format(
                    Calendar
                        .getInstance()
                        .apply {
                            // lastPeriodDate is taken as epoch milliseconds, and 280 days adds
                            // 24,192,000,000 ms. The Calendar uses the default time zone, and the
                            // pattern prints a two-digit day, month and year.
                            timeInMillis = pregnancyInfo.lastPeriodDate + TimeUnit.DAYS.toMillis(280L)
                        }
                        .time
                )
            }
        }

        // Views
        arrowImage = binding!!.scrollView.findViewById(R.id.ivArrow)
        // Both lookups search only inside the scroll view, not the whole root.
        expandableExtraInfo = binding!!.scrollView.findViewById(R.id.llExpandableExtraInfo)

        // Observers
        activityViewModel?.let {
            // Every observer is tied to viewLifecycleOwner, so it is removed when the view is
            // destroyed and a recreated view does not collect duplicates. Each `?.let` skips a
            // LiveData property that is null.
            it.retryEvent?.let {
                it.observe(viewLifecycleOwner, Observer(ProfileActionHandler(this, 5)))
            }
            it.backEvent?.let {
                it.observe(viewLifecycleOwner, Observer(ProfileEventHandler(this, 5)))
            }
            it.refreshEvent?.let {
                it.observe(viewLifecycleOwner, Observer(ProfileActionHandler(this, 6)))
            }
        }
        profileViewModel?.let {
            it.profileState?.let {
                it.observe(viewLifecycleOwner, Observer(ProfileEventHandler(this, 6)))
            }
            it.mainAppEvent?.let {
                it.observe(viewLifecycleOwner, Observer(ProfileActionHandler(this, 7)))
            }
            it.kidsAppEvent?.let {
                it.observe(viewLifecycleOwner, Observer(ProfileEventHandler(this, 7)))
            }
        }
        activityViewModel?.let {
            it.dismissEvent?.let {
                it.observe(viewLifecycleOwner, Observer(ProfileActionHandler(this, 8)))
            }
        }
        profileViewModel?.let {
            it.kAppEvent?.let {
                it.observe(viewLifecycleOwner, Observer(ProfileEventHandler(this, 8)))
            }
            it.editEvent?.let {
                it.observe(viewLifecycleOwner, Observer(ProfileActionHandler(this, 9)))
            }
            it.cancelEvent?.let {
                it.observe(viewLifecycleOwner, Observer(ProfileActionHandler(this, 0)))
            }
        }

        // Picture
        pregnancyAppProfilePictureSharedViewModel.pathResult.observe(
            viewLifecycleOwner,
            Observer(ProfileEventHandler(this, 0))
        )

        endPregnancyViewModel?.let {
            it.closeEvent?.let {
                it.observe(viewLifecycleOwner, Observer(ProfileActionHandler(this, 1)))
            }
            it.backEvent?.let {
                it.observe(viewLifecycleOwner, Observer(ProfileEventHandler(this, 1)))
            }
            it.confirmEvent?.let {
                it.observe(viewLifecycleOwner, Observer(ProfileActionHandler(this, 2)))
            }
        }

        profileViewModel?.let {
            // This observer is registered after the value was set above. LiveData still delivers
            // the latest value once the owner is active, so the date is not missed.
            it.estimatedBirthDate?.let {
                it.observe(viewLifecycleOwner, Observer(ProfileEventHandler(this, 2)))
            }
            it.fetusCountEvent?.let {
                it.observe(viewLifecycleOwner, Observer(ProfileActionHandler(this, 3)))
            }
            it.obvatiaEvent?.let {
                it.observe(viewLifecycleOwner, Observer(ProfileEventHandler(this, 3)))
            }
            it.birthDateState?.let {
                it.observe(viewLifecycleOwner, Observer(ProfileActionHandler(this, 4)))
            }
        }

        // The safe-call chain skips registration when either the view model or its shareEvent is
        // null.
        endPregnancyViewModel?.shareEvent
            ?.observe(viewLifecycleOwner, Observer(ProfileEventHandler(this, 4)))

        // Listeners
        with(binding!!) {
            with(header) {
                // Listeners share two classes and are told apart by the integer argument, in the
                // same way as the observers above.
                saveButton.setOnClickListener(ProfileEditClickListener(this@PregnancyAppProfileFragment, 0))
                headerFrame.setOnClickListener(ProfileNavigationClickListener(this@PregnancyAppProfileFragment, 0))
            }
            // Unlike ibKApp below, these two lookups have no safe call, so a missing view here
            // throws when setOnClickListener is called.
            scrollView.findViewById<ImageView>(R.id.ibObnetecApp)
                .setOnClickListener(ProfileEditClickListener(this@PregnancyAppProfileFragment, 1))
            scrollView.findViewById<ImageView>(R.id.ibObnetecKidsApp)
                .setOnClickListener(ProfileNavigationClickListener(this@PregnancyAppProfileFragment, 1))
            scrollView.findViewById<ImageView>(R.id.ibKApp)
                ?.setOnClickListener(ProfileEditClickListener(this@PregnancyAppProfileFragment, 2))
            headerBar.valueView.setOnClickListener(ProfileNavigationClickListener(this@PregnancyAppProfileFragment, 2))
            headerBar.valueView.apply {
                // Prefixes a fixed string to the text the view holds at this moment. Later text
                // changes do not update the description.
                contentDescription = "\u05dc\u05d7\u05e6\u05df $text"
            }
        }
    }

    /**
     * Binds views by hand. missingId and missingHeaderBarId always hold the ID being checked, so
     * each throw can name the first view that is absent.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.pregnancy_app_profile_fragment, container, false)
        var missingId = R.id.lEndPregnancy
        // The end-pregnancy bar is checked first, followed by its three children: action text,
        // title, separator.
        val binding_headerBar: View? = ViewBindings.findChildViewById<View>(root, R.id.lEndPregnancy)
        if (binding_headerBar != null) {
            var missingHeaderBarId = R.id.tvEndPregnancyAction
            val binding_headerBar_valueView: TextView? =
                ViewBindings.findChildViewById<TextView>(binding_headerBar, R.id.tvEndPregnancyAction)
            if (binding_headerBar_valueView != null) {
                missingHeaderBarId = R.id.tvEndPregnancyTitle
                val binding_headerBar_logoView: TextView? =
                    ViewBindings.findChildViewById<TextView>(binding_headerBar, R.id.tvEndPregnancyTitle)
                if (binding_headerBar_logoView != null) {
                    missingHeaderBarId = R.id.vSeparator
                    val binding_headerBar_separatorView: View? =
                        ViewBindings.findChildViewById<View>(binding_headerBar, R.id.vSeparator)
                    // Title and separator are only checked for presence. Only the bar and its
                    // action text go into ValueTextBinding.
                    if (binding_headerBar_separatorView != null) {
                        // The cast throws ClassCastException if the bar's root is not a
                        // ConstraintLayout.
                        val binding_headerBar_ValueTextBinding = ValueTextBinding(
                            binding_headerBar as ConstraintLayout,
                            binding_headerBar_valueView
                        )
                        // Root-level views come next, in order: scroll view, profile header,
                        // estimated birth date text.
                        missingId = R.id.nsvContentRoot
                        val binding_scrollView: NestedScrollView? =
                            ViewBindings.findChildViewById<NestedScrollView>(root, R.id.nsvContentRoot)
                        if (binding_scrollView != null) {
                            missingId = R.id.profileHeader
                            val binding_header: View? = ViewBindings.findChildViewById<View>(root, R.id.profileHeader)
                            if (binding_header != null) {
                                val binding_header_HeaderBinding = HeaderBinding.bind(binding_header)
                                missingId = R.id.tvEstimatedBirthDate
                                val binding_estimatedBirthDateView: TextView? =
                                    ViewBindings.findChildViewById<TextView>(root, R.id.tvEstimatedBirthDate)
                                if (binding_estimatedBirthDateView != null) {
                                    // Binding is assigned only once every required view was found.
                                    // The root itself must be a ConstraintLayout.
                                    binding = ScrollHeaderBinding(root as ConstraintLayout,
                                            binding_headerBar_ValueTextBinding,
                                            binding_scrollView,
                                            binding_header_HeaderBinding,
                                            binding_estimatedBirthDateView)
                                    return root
                                }
                            }
                        }
                        // Reached when a root-level view (scroll, header or date) is missing, and
                        // missingId names it.
                        throw NullPointerException(
                            "Missing required view with ID: " + root.resources.getResourceName(missingId)
                        )
                    }
                }
            }
            // Reached when one of the bar's children is missing. The name is resolved through the
            // bar's resources.
            throw NullPointerException(
                "Missing required view with ID: " +
                    binding_headerBar.resources.getResourceName(missingHeaderBarId)
            )
        }
        // Reached when the bar itself is absent, so missingId is still lEndPregnancy.
        throw NullPointerException(
            "Missing required view with ID: " + root.resources.getResourceName(missingId)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view hierarchy. Any later binding!! access
        // throws until onCreateView runs again.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, so the status bar setting is applied again each time the
        // fragment returns to the foreground.
        ActivityHelper.setLightStatusBars(activity, true)
    }
}
