/*
 * Shows a list of comments from a view model. onCreateView inflates the layout by hand, checks
 * that each required child view exists, and keeps a binding to the root, the empty-state layout
 * and the list; if a view is missing it throws an error naming the first one. onViewCreated runs
 * after that. It builds the view model from the injected factory and attaches observers on remarks
 * and resetTrigger, tied to the view's lifecycle. onDestroyView drops the binding, so binding
 * reads null until the view is created again.
 */
package app.comments.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.SwitchCallback
import app.callbacks.SwitchLambda
import app.databinding.ConstraintRecyclerBinding
import app.di5.ProductSource
import pregnancy.followup.AlbeDorViewModel
import app.selectable.BaseFragment
import androidx.viewbinding.ViewBindings as ViewFinder
import com.renletix.maccabipregnancy.R
import javax.inject.Inject

class CommentsFragment : BaseFragment(), ProductSource {

    /**
     * Must be injected before onViewCreated runs, because that method reads it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: AlbeDorViewModel

    private var _binding: ConstraintRecyclerBinding? = null

    /**
     * The binding, for the observers (SwitchCallback 22) that fill the list; null without a view.
     */
    val binding: ConstraintRecyclerBinding?
        get() = _binding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view: View = inflater.inflate(
            R.layout.pa_fragment_pregnancy_followup_comments, container, false
        )
        // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
        val rootLayout = view as ConstraintLayout

        // Tracks the view that is looked up, for the error message if it is missing
        var missingViewId = R.id.clNoItemsAvailable
        // Each check stores its id in missingViewId before the lookup. If rvComments is absent,
        // the chain stops with missingViewId at R.id.rvComments, and the error names that view.
        val clNoItemsAvailable =
            ViewFinder.findChildViewById(view, R.id.clNoItemsAvailable) as ConstraintLayout?
        if (clNoItemsAvailable != null) {
            missingViewId = R.id.ivNoResultsAvailable
            // The image and both text views are only checked for presence; they are not stored in
            // the binding.
            if ((ViewFinder.findChildViewById(view, R.id.ivNoResultsAvailable) as ImageView?) != null) {
                missingViewId = R.id.rvComments
                val rvComments = ViewFinder.findChildViewById(view, R.id.rvComments) as RecyclerView?
                if (rvComments != null) {
                    missingViewId = R.id.tvNoResultsSubtitle
                    if ((ViewFinder.findChildViewById(view, R.id.tvNoResultsSubtitle) as TextView?) != null) {
                        missingViewId = R.id.tvNoResultsTitle
                        if ((ViewFinder.findChildViewById(view, R.id.tvNoResultsTitle) as TextView?) != null) {
                            _binding = ConstraintRecyclerBinding(rootLayout, clNoItemsAvailable, rvComments)
                            return rootLayout
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id into its full
        // name for the message.
        val resourceName: String = view.resources.getResourceName(missingViewId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the reference to the destroyed view hierarchy; the view model is kept.
        _binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Because the provider is scoped to this fragment, the same view model instance comes back
        // when the view is recreated.
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(AlbeDorViewModel::class.java)
        // With viewLifecycleOwner, these observers are removed when the view is destroyed, so
        // recreating the view never stacks duplicates.
        viewModel.remarks.observe(viewLifecycleOwner, SwitchCallback(this, 22))
        viewModel.resetTrigger.observe(viewLifecycleOwner, SwitchLambda(this, 11))
    }
}
