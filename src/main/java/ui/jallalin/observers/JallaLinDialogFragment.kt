/*
 * Shows a dialog whose accept button, close area and LiveData observers are wired to a
 * JallaLinDisclaimerViewModel built from the injected factory. onCreateView inflates the layout
 * and builds the ButtonPagerBinding, which onActivityCreated then relies on through binding!! to
 * attach click handlers and observers tied to viewLifecycleOwner. The view model drives what
 * happens next: acceptance disables the button, a shown event hides the bottom bar, a result pair
 * is handed to HealthySdk before the dialog closes, and a navigate event opens a technical-error
 * dialog. Status-bar icon style is switched on resume and switched back on pause.
 */
package ui.jallalin.observers

import app.ui.UiHelpers
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.renletix.maccabipregnancy.R
import app.dialog.BaseFabDialogFragment
import app.healthy.HealthySdk
import javax.inject.Inject
import app.ui.widget.ActionDialog
import app.ui.widget.DialogButton
import app.databinding.ButtonPagerBinding
import app.databinding.SingleLinearBinding
import app.di5.ProductSource
import jallalin.viewmodel.JallaLinDisclaimerViewModel
import androidx.viewbinding.ViewBindings
import pregnancy.ui.details.DispatchingClickListener

class JallaLinDialogFragment : BaseFabDialogFragment(), ProductSource {

    /**
     * Non-null only between onCreateView and onDestroyView; the !! uses in onActivityCreated and
     * in the observers depend on running inside that window.
     */
    var binding: ButtonPagerBinding? = null
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Assigned in onActivityCreated, so it is null before then; that is why the observers are
     * reached through ?.
     */
    var viewModel: JallaLinDisclaimerViewModel? = null
    var testId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be called in onCreate, before the dialog itself is created, for the no-title style
        // and the entrance animation theme to take effect.
        setStyle(STYLE_NO_TITLE, R.style.DialogFragmentEntranceAnimationTheme)
        // testId stays null when there are no arguments or the key is absent, and the accept click
        // (DispatchingClickListener 20) publishes it as is.
        testId = arguments?.getString("TestIdKey", null)
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to this fragment rather than the activity, so the view model lives only as long
        // as this dialog; viewModelFactory must already be injected here or the lateinit access
        // throws.
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        )[JallaLinDisclaimerViewModel::class.java]

        // Tapping the header container closes the dialog without publishing anything to the view
        // model.
        binding!!.containerView.setOnClickListener {
            dismiss()
        }
        binding!!.actionButton.setOnClickListener(DispatchingClickListener(this, 20))

        // Focus is requested on a later frame, after the view is attached; binding? covers the
        // case where the view was destroyed before the posted action runs.
        binding!!.titleView.post {
            binding?.titleView?.requestFocus()
        }

        // The emitted value is ignored: any emission disables the button, and nothing here enables
        // it again.
        viewModel?.disclaimerAccepted?.observe(viewLifecycleOwner) {
            binding!!.actionButton.isEnabled = false
        }

        // bottomBar wraps the disclaimerLayout view found in onCreateView, so any emission hides
        // that whole layout.
        viewModel?.disclaimerShown?.observe(viewLifecycleOwner) {
            binding!!.bottomBar.root.visibility = View.GONE
        }

        viewModel?.resultWithTimestamp?.observe(viewLifecycleOwner) {
            // The accepted test (its id, valid for 3 hours) goes to the scanning app.
            HealthySdk.init(requireContext())
            // init runs again on every emission, before INSTANCE is used; saveOrder receives the
            // pair's second element first and its first element second.
            HealthySdk.INSTANCE.saveOrder(it.second, it.first)
            HealthySdk.INSTANCE.startJallaLin(requireActivity())
            // dismissAllowingStateLoss lets the dialog close even if the emission arrives after
            // the fragment's state was saved, where dismiss() would throw.
            dismissAllowingStateLoss()
        }

        viewModel?.navigateEvent?.observe(viewLifecycleOwner) {
            // The error dialog's only button shows the error text and has no listener attached.
            val pdfButtonErrorText = DialogButton().apply {
                textResId = R.string.pdf_button_error_text
                listener = null
            }

            val context = requireContext()
            // Integer math, multiplied before dividing: a screen 1080 px wide gives 1080 * 9 / 10
            // = 972 px.
            val dialogWidthInPixels = context.resources.displayMetrics.widthPixels * 9 / 10
            val title = context.getString(R.string.technical_exception_dialog_title)
            val subtitle = context.getString(R.string.technical_exception_dialog_subtitle)

            // A new dialog is built and shown on every navigate emission, and no reference to it
            // is kept here.
            ActionDialog(context, 0).apply {
                width = dialogWidthInPixels
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                layoutResId = R.layout.dialog_custom
                iconResId = R.drawable.ic_error_big
                titleText = title
                subtitleText = subtitle
                negativeButton = null
                positiveButton = pdfButtonErrorText
                fullScreen = false
                autoDismiss = false
                closeListener = null
            }.show()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val view = inflater.inflate(R.layout.pregnancy_app_dialog_fragment_urine_test, container, false)
        // Binds the required views, reporting the first one that is missing
        var missingId = R.id.btnAccept
        // missingId always holds the id checked most recently, so whichever lookup fails is the
        // one named by the throw that control falls through to.
        val actionButton = ViewBindings.findChildViewById<View>(view, R.id.btnAccept) as Button?
        if (actionButton != null) {
            missingId = R.id.disclaimerLayout
            val disclaimerView = ViewBindings.findChildViewById<View>(view, R.id.disclaimerLayout)
            if (disclaimerView != null) {
                // If disclaimerLayout is not a LinearLayout, this cast throws ClassCastException
                // instead of the missing-view error.
                val disclaimerRoot = disclaimerView as LinearLayout
                // The disclaimer's children are searched inside disclaimerView, and a failure
                // there is reported through missingDisclaimerId by the throw right after this
                // block.
                var missingDisclaimerId = R.id.tvDisclaimer
                if (ViewBindings.findChildViewById<View>(disclaimerView, R.id.tvDisclaimer) != null) {
                    missingDisclaimerId = R.id.vDivider
                    if (ViewBindings.findChildViewById<View>(disclaimerView, R.id.vDivider) != null) {
                        val bottomBar = SingleLinearBinding(disclaimerRoot)
                        missingId = R.id.flBtnHeader
                        val containerView = ViewBindings.findChildViewById<View>(view, R.id.flBtnHeader) as FrameLayout?
                        if (containerView != null) {
                            missingId = R.id.ibCloses
                            // ibCloses, ivIcon, llContent, nsvContentRoot, tvBottom and tvMiddle
                            // are only checked for presence; none of them is kept in the binding.
                            if (ViewBindings.findChildViewById<View>(view, R.id.ibCloses) != null) {
                                missingId = R.id.ivIcon
                                if (ViewBindings.findChildViewById<View>(view, R.id.ivIcon) != null) {
                                    missingId = R.id.llContent
                                    if (ViewBindings.findChildViewById<View>(view, R.id.llContent) != null) {
                                        val root = view as ConstraintLayout
                                        // From here the inner levels set missingId in their else
                                        // branches instead of before the lookup; for example, with
                                        // tvMiddle absent, missingId becomes tvMiddle and control
                                        // falls to the shared throw below.
                                        if (ViewBindings.findChildViewById<View>(view, R.id.nsvContentRoot) != null) {
                                            if (ViewBindings.findChildViewById<View>(view, R.id.tvBottom) != null) {
                                                if (ViewBindings.findChildViewById<View>(view, R.id.tvMiddle) != null) {
                                                    val titleView = ViewBindings.findChildViewById<View>(view, R.id.tvTop) as TextView?
                                                    if (titleView != null) {
                                                        // Reached only when every lookup succeeds.
                                                        binding = ButtonPagerBinding(
                                                            root,
                                                            actionButton,
                                                            bottomBar,
                                                            containerView,
                                                            titleView
                                                        )
                                                        return root
                                                    }
                                                    missingId = R.id.tvTop
                                                } else {
                                                    missingId = R.id.tvMiddle
                                                }
                                            } else {
                                                missingId = R.id.tvBottom
                                            }
                                        } else {
                                            missingId = R.id.nsvContentRoot
                                        }
                                    }
                                }
                            }
                        }
                        // Reached when any check from flBtnHeader down fails; getResourceName
                        // turns the numeric id into a readable package:type/name string.
                        val resourceName = view.resources.getResourceName(missingId)
                        throw NullPointerException("Missing required view with ID: $resourceName")
                    }
                }
                val resourceName = disclaimerView.resources.getResourceName(missingDisclaimerId)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
        }
        // Reached when btnAccept or disclaimerLayout itself is missing, with missingId still
        // holding that id.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun isLabResultsFragment() = true

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is gone, so any later code must use binding? as
        // the posted focus request does.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Dark status-bar icons are turned on while this dialog is resumed; onPause turns them off
        // again, so the two calls must stay paired.
        UiHelpers.ActivityHelper.setLightStatusBars(requireActivity(), true)
    }

    override fun onPause() {
        super.onPause()
        UiHelpers.ActivityHelper.setLightStatusBars(requireActivity(), false)

    }
}
