/*
 * Base for a dialog fragment that shows a title, a description, a movement indicator and up to
 * three buttons, with subclasses supplying the texts and choosing which buttons show. onCreateView
 * builds the binding from the inflated layout, and onActivityCreated fills it in, then runs
 * initViewModels, observeViewModel and setupClickListeners in that order, since the last two use
 * the view models the first creates. The binding is set in onCreateView and cleared in
 * onDestroyView, so binding!! throws if it is reached outside that span.
 */
package pelriria.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.fetus.PelriRiaBaseActivity
import pelriria.dialog.PelriRiaDialogBinding as PelriRiaBinding
import app.databinding.ToolbarButtonBinding
import app.dialog.BaseFabDialogFragment
import app.di5.ProductSource
import app.callbacks.SwitchLambda
import app.observers.DispatchingObserver
import app.onboarding.callbacks.DialogKeyListener
import app.ui.clicks.ClickDispatcher
import com.renletix.maccabipregnancy.R
import com.renletix.maccabipregnancy.ui.pelriria.custom.view.PelriRiaIndicator
import fetusviewmodel.ZenriVexDialogViewModel
import fetusviewmodel.PelriRiaViewModel
import views.ViewFinder

abstract class PelriRiaBaseDialog : BaseFabDialogFragment(), ProductSource {
    lateinit var viewModel: PelriRiaViewModel

    var binding: PelriRiaBinding? = null
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var activityViewModel: ZenriVexDialogViewModel

    /** The activity's dialog view model, under the name the key and close handlers use. */
    val sharedViewModel: ZenriVexDialogViewModel
        get() = activityViewModel

    abstract fun getTitleResId(): Int

    abstract fun getDescription(): String

    abstract fun isLocateButtonVisible(): Boolean

    abstract fun isFinishButtonVisible(): Boolean

    abstract fun isAgeLimitVisible(): Boolean

    final override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding!!.hintText.text = getString(getTitleResId())
        binding!!.statusText.text = getDescription()

        // Subclass hooks decide visibility; GONE also removes the button from the layout, unlike
        // INVISIBLE.
        binding!!.firstButton.visibility = if (isFinishButtonVisible()) View.VISIBLE else View.GONE
        binding!!.thirdButton.visibility = if (isLocateButtonVisible()) View.VISIBLE else View.GONE
        binding!!.secondButton.visibility = if (isAgeLimitVisible()) View.VISIBLE else View.GONE

        initViewModels()
        observeViewModel()
        setupClickListeners()

        dialog?.setOnKeyListener(DialogKeyListener(this, 1))
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because a fragment returns its view for the host to attach.
        val view = inflater.inflate(R.layout.fragment_fetus_movement_dialog, container, false)
        // Id of the required view that could not be found, reported after the lookups below
        var missingId = R.id.ageLimitTextView
        // Each lookup below first records its id in missingId; a null result leaves the run block
        // through return@run and reaches the throw after it, so the message names the first view
        // not found. When every view is found, return root leaves onCreateView itself, because run
        // is inline.
        run {
            val ageLimitTextView = ViewFinder.findChildViewById(view, missingId) as TextView? ?: return@run
            missingId = R.id.clContainer
            // Checked for presence only and not kept, as is toolBarView below.
            ViewFinder.findChildViewById(view, missingId) as ConstraintLayout? ?: return@run
            missingId = R.id.pelriRiaIndicatorsView
            val indicator = ViewFinder.findChildViewById(view, missingId) as PelriRiaIndicator? ?: return@run
            missingId = R.id.finishButton
            val finishButton = ViewFinder.findChildViewById(view, missingId) as Button? ?: return@run
            missingId = R.id.header
            val header = ViewFinder.findChildViewById(view, missingId) as View? ?: return@run
            val toolbar = header as Toolbar
            // The close button is looked up inside the header and fails at once with its own
            // message, not through missingId.
            val closeButton = ViewFinder.findChildViewById(header, R.id.toolBarCloseButton) as ImageButton?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + header.resources.getResourceName(R.id.toolBarCloseButton))
            val headerBinding = ToolbarButtonBinding(toolbar, closeButton)
            missingId = R.id.locateObnetecWomenEmergencyButton
            val locateButton = ViewFinder.findChildViewById(view, missingId) as Button? ?: return@run
            missingId = R.id.subtitleTextView
            val subtitleTextView = ViewFinder.findChildViewById(view, missingId) as TextView? ?: return@run
            missingId = R.id.successFinishButton
            val successFinishButton = ViewFinder.findChildViewById(view, missingId) as Button? ?: return@run
            missingId = R.id.toolBarView
            ViewFinder.findChildViewById(view, missingId) as FrameLayout? ?: return@run
            missingId = R.id.tvEligibilityCubeTitle
            val titleTextView = ViewFinder.findChildViewById(view, missingId) as TextView? ?: return@run
            val root = view as ConstraintLayout
            binding = PelriRiaBinding(root, ageLimitTextView, indicator, finishButton, headerBinding,
                locateButton, subtitleTextView, successFinishButton, titleTextView)
            return root
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }


    final override fun onResume() {
        super.onResume()
        // Announced on every resume, so the texts are read out again each time the dialog returns
        // to the foreground.
        binding!!.hintText.announceForAccessibility(getString(getTitleResId()))
        binding!!.statusText.announceForAccessibility(getDescription())
    }


    open fun initViewModels() {
        // The host activity must be a PelriRiaBaseActivity, or this cast fails.
        activityViewModel = ViewModelProvider(activity as PelriRiaBaseActivity).get(ZenriVexDialogViewModel::class.java)
        // Scoped to this fragment, unlike activityViewModel, which is shared through the host
        // activity.
        viewModel = ViewModelProvider(this).get(PelriRiaViewModel::class.java)
        viewModel.apply {
            movementDoneNum.value = getMovementDoneNum()
            // ageLimit is seeded with a fixed 24 after movementDoneNum is read from the arguments;
            // a subclass that fetches the view model again from this fragment gets these same
            // values.
            ageLimit.value = 24
        }
        binding!!.indicator.setViewModelLifecycle(this)
    }

    open fun getMovementDoneNum() : Int {
        // Falls back to 0 when there are no arguments; Bundle.getInt also gives 0 for a missing
        // key.
        return arguments?.getInt("MOVEMENT_DONE_NUM_ARG") ?: 0
    }

    open fun observeViewModel() {
        // Observers are tied to viewLifecycleOwner, so they stop with the view rather than with
        // the fragment.
        viewModel.finishEvent.observe(viewLifecycleOwner, DispatchingObserver(this, 13))

        val onMovementDoneNum = SwitchLambda(this, 16)
        viewModel.movementDoneNum.observe(viewLifecycleOwner, Observer { onMovementDoneNum(it) })
    }

    open fun setupClickListeners() {
        binding!!.indicatorPanel.button.setOnClickListener {
            // The indicator panel button and the third button both post a null finish event;
            // PelriRiaDialog replaces the third button's listener.
            viewModel.finishEvent.value = null
        }

        binding!!.firstButton.setOnClickListener(ClickDispatcher(this, 19))

        binding!!.thirdButton.setOnClickListener {
            viewModel.finishEvent.value = null
        }
    }
}
