/*
 * Shows one pregnancy week in a dialog fragment. onCreateView inflates the layout and builds the
 * binding by hand, and fails if any expected child view is absent. onViewCreated wires the scroll
 * and close listeners and clips the scroll view and alpha layout to one shared rounded outline.
 * onActivityCreated then creates the view models, links the WeeksView's selected week to content
 * loading, and logs an analytics event. The binding lives from onCreateView to onDestroyView, so
 * code that reads it must run within that window.
 */
package app.weeks2

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.WeeksBinding
import app.di5.ProductSource
import app.dialog.BaseFabDialogFragment
import app.magnifier.ContractionViewModel
import app.observers.DispatchingObserver
import app.pregnancy.state.DispatchingFunction
import app.pregnancy.state.MedicalRecordViewModel
import app.pregnancy.ui.ContentAdapter
import app.scrolling.DispatchingScrollChangeListener
import app.storage.ResourcesHolder
import app.ui.ActionLabelDelegate
import bindings.ChildViewFinder
import accessibility.AccessibilityHelper
import com.appsflyer.AppsFlyerLib
import com.renletix.maccabipregnancy.R
import com.renletix.maccabipregnancy.ui.domains.weeks.custom.weeksview.WeeksView
import javax.inject.Inject
import pregnancy.ui.details.DispatchingClickListener
import weeks.view.HeadlineVisibilityObserver
import weeks.view.WeeksViewObserver

class WeeksFragment : BaseFabDialogFragment(), ProductSource {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var soundManager: ResourcesHolder

    /**
     * Backing field for viewManager; stays uninitialized until a value is assigned through that
     * property.
     */
    lateinit var layoutManager: LinearLayoutManager

    lateinit var contentAdapter: ContentAdapter

    /** The list's layout manager and adapter as DispatchingObserver sets them (null until set). */
    var viewManager: LinearLayoutManager?
        get() = if (::layoutManager.isInitialized) layoutManager else null
        set(value) {
            // Assigning null throws because of the !! check, so once set the value can be replaced
            // but never cleared.
            layoutManager = value!!
        }
    var viewAdapter: ContentAdapter?
        get() = if (::contentAdapter.isInitialized) contentAdapter else null
        set(value) {
            contentAdapter = value!!
        }

    private var _binding: WeeksBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView sets _binding or after onDestroyView
     * clears it.
     */
    val binding: WeeksBinding get() = _binding!!

    /**
     * Fragment-scoped content view model; it is null until onActivityCreated, which is why its
     * uses go through ?.
     */
    private var viewModel: WeeksViewModel? = null
    private lateinit var weeksViewModel: weeks.view.WeeksViewModel
    /**
     * Scoped to the activity rather than the fragment, so other fragments of the same activity get
     * the same instance.
     */
    private var sharedViewModel: MedicalRecordViewModel? = null

    /**
     * Corner radius in dp; RoundedOutlineProvider converts it with the display density, e.g. 30 dp
     * becomes 90 px at density 3.
     */
    val cornerRadius = 30

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel = ViewModelProvider(this, viewModelFactory).get(WeeksViewModel::class.java)
        sharedViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(MedicalRecordViewModel::class.java)
        // Uses the default factory, not the injected one, and is scoped to this fragment.
        val localResourceViewModel =
            ViewModelProvider(this).get(ContractionViewModel::class.java)

        // Defaults to 0 when the key is absent; requireArguments throws if the fragment has no
        // arguments at all.
        val week = requireArguments().getInt("SELECTED_WEEK_BUNDLE", 0)
        // This local factory shadows the injected viewModelFactory field for the rest of the
        // method.
        val viewModelFactory = weeks.view.WeeksViewModel.WeeksViewModelFactory(week)
        // ViewModelProvider returns the existing instance for this owner and class if there is
        // one, so the factory's week only applies when the view model is first created.
        weeksViewModel = ViewModelProvider(this, viewModelFactory).get(weeks.view.WeeksViewModel::class.java)

        with(binding.weeksView) {
            // Inside this block viewModel and magnifyViewModel resolve to the WeeksView receiver's
            // properties, not the fragment's viewModel field.
            viewModel = this@WeeksFragment.weeksViewModel
            magnifyViewModel = localResourceViewModel

            // These two observers are bound to the fragment's lifecycle, while the ones below are
            // bound to viewLifecycleOwner and are removed when the view is destroyed.
            viewModel.weekItems.observe(
                this@WeeksFragment,
                WeeksViewObserver(this, this@WeeksFragment)
            )

            viewModel.headlineVisibility.observe(
                this@WeeksFragment,
                HeadlineVisibilityObserver(this, 0)
            )
        }

        with(binding) {
            closeButton.apply {
                AccessibilityHelper.setDelegate(
                    this,
                    ActionLabelDelegate(contentDescription.toString())
                )
            }
        }

        viewModel?.contentLiveData?.observe(viewLifecycleOwner, DispatchingObserver(this, 21))

        // Each selected week, including a value already set when observation starts, goes to
        // loadWeek, which replaces the stream the view model's init started.
        weeksViewModel.selectedWeek.observe(viewLifecycleOwner, Observer { viewModel?.loadWeek(it) })

        // Reads the same argument again, as a string, for the analytics payload.
        val weekBundle =
            requireArguments().getInt("SELECTED_WEEK_BUNDLE", 0).toString()
        val context = requireContext()
        val eventName = context.getString(R.string.appsflyer_log_weeks)
        val eventValues = HashMap<String, Any>()
        eventValues["WEEK_NUMBER"] = weekBundle
        AppsFlyerLib.getInstance().logEvent(context, eventName, eventValues)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false; the container only supplies layout parameters.
        val layout = inflater.inflate(R.layout.pregnancy_app_weeks_fragment, container, false)

        // Every child view must be present; otherwise the first missing ID is reported
        var missingId = R.id.alphaStripeView
        // missingId is set just before each early lookup, or in the else branch of the later ones,
        // so falling through always names the first view not found; e.g. with closeButton absent,
        // missingId is R.id.closeButton when the throw is reached.
        val alphaStripeView = ChildViewFinder.find(layout, R.id.alphaStripeView) as ImageView?
        if (alphaStripeView != null) {
            missingId = R.id.alphaViewLayout
            val alphaViewLayout = ChildViewFinder.find(layout, R.id.alphaViewLayout) as FrameLayout?
            if (alphaViewLayout != null) {
                missingId = R.id.closeButton
                val closeButton = ChildViewFinder.find(layout, R.id.closeButton) as ImageView?
                if (closeButton != null) {
                    missingId = R.id.linearLayout
                    // linearLayout is only checked for presence; it is not stored in the binding.
                    if (ChildViewFinder.find(layout, R.id.linearLayout) as LinearLayout? != null) {
                        // Throws ClassCastException if the inflated root is not a FrameLayout.
                        val root = layout as FrameLayout
                        val scrollView =
                            ChildViewFinder.find(layout, R.id.scrollView) as NestedScrollView?
                        if (scrollView != null) {
                            val weekImage = ChildViewFinder.find(layout, R.id.weekImage) as ImageView?
                            if (weekImage != null) {
                                val weeksRecyclerView =
                                    ChildViewFinder.find(layout, R.id.weeksRecyclerView) as RecyclerView?
                                if (weeksRecyclerView != null) {
                                    val weeksView = ChildViewFinder.find(layout, R.id.weeksView) as WeeksView?
                                    if (weeksView != null) {
                                        _binding = WeeksBinding(
                                            root,
                                            alphaStripeView,
                                            alphaViewLayout,
                                            closeButton,
                                            scrollView,
                                            weekImage,
                                            weeksRecyclerView,
                                            weeksView
                                        )
                                        return root
                                    }
                                    // Reached only when weeksView is null, because the success
                                    // path has already returned.
                                    missingId = R.id.weeksView
                                } else {
                                    missingId = R.id.weeksRecyclerView
                                }
                            } else {
                                missingId = R.id.weekImage
                            }
                        } else {
                            missingId = R.id.scrollView
                        }
                    }
                }
            }
        }
        val resourceName = layout.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is gone; later reads of binding throw until
        // onCreateView runs again.
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Resets the activity-scoped dialog data when the dialog closes; the ?. makes this a no-op
        // if onActivityCreated never ran.
        sharedViewModel?.weeksDialogData?.value = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            scrollView.setOnScrollChangeListener(
                DispatchingScrollChangeListener(this@WeeksFragment, 26)
            )
            closeButton.setOnClickListener(DispatchingClickListener(this@WeeksFragment, 22))

            // One provider instance serves both views; its pixel radius is computed once, when it
            // is constructed here.
            RoundedOutlineProvider(this@WeeksFragment).also {
                scrollView.outlineProvider = it
                // clipToOutline is what makes drawing follow the rounded outline; without it the
                // outline would not clip the content.
                scrollView.clipToOutline = true
                alphaViewLayout.outlineProvider = it
                alphaViewLayout.clipToOutline = true
            }
        }
    }
}
