/*
 * Shows the follow-up visits list. onCreateView inflates the binding, onViewCreated gets
 * AlbeDorViewModel from the injected factory and registers both observers, and onDestroyView drops
 * the binding, so binding is set only between those two calls.
 */
package followuplist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import albedor.AlbeDorViewModel
import app.callbacks.SwitchCallback
import app.callbacks.SwitchLambda
import app.databinding.FollowupListBinding
import app.di5.ProductSource
import app.selectable.BaseFragment
import app.storage.ResourcesHolder
import followup2.FollowupAdapter
import javax.inject.Inject

/**
 * The follow-up visits tab of the follow-up lobby. The list arrives through the view model;
 * SwitchLambda 12 builds its adapter and SwitchCallback 24 shows the content on refresh.
 */
class FollowUpFragment : BaseFragment(), ProductSource {

    /**
     * Must be injected before onViewCreated reads it; a lateinit read before that throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var resourceProvider: ResourcesHolder

    lateinit var viewModel: AlbeDorViewModel

    /**
     * Non-null only while the fragment's view exists.
     */
    var binding: FollowupListBinding? = null
    var viewManager: RecyclerView.LayoutManager? = null
    var viewAdapter: FollowupAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val followupListBinding = FollowupListBinding.inflate(inflater, container, false)
        // Kept in a field so code outside onCreateView can reach the views.
        binding = followupListBinding
        return followupListBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(AlbeDorViewModel::class.java)
        // viewLifecycleOwner ties both observers to the view, so they are removed when the view is
        // destroyed and a re-created view registers fresh ones.
        viewModel.followUpLiveData.observe(viewLifecycleOwner, SwitchLambda(this, 12))
        viewModel.refreshEvent.observe(viewLifecycleOwner, SwitchCallback(this, 24))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is released here.
        binding = null
    }
}
