/*
 * Shows a list of articles under a header text and a panel, and the header text dispatches a
 * click. The class is open so subclasses can supply their own adapter, and the lobby subclass also
 * hides the panel. onCreateView builds ScrollRecyclerBinding by hand from a NestedScrollView root,
 * and onViewCreated wires the click and the panel's visibility. onActivityCreated gets a
 * fragment-scoped ArticlesViewModel and the activity-scoped MedicalRecordViewModel, then attaches
 * three observers tied to the view lifecycle. The binding exists only from onCreateView to
 * onDestroyView.
 */
package com.renletix.maccabipregnancy.ui.main.mainarticles

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.articles.observer.ArticlesObserver
import app.articles.ArticleListAdapter
import app.articles.ArticlesViewModel
import app.ui.clicks.ClickDispatcher
import com.renletix.maccabipregnancy.R
import com.renletix.maccabipregnancy.database.PregnancyAppMetaData
import com.renletix.maccabipregnancy.ui.domains.articles.articleslobby.view.PregnancyAppArticlesLobbyFragment
import app.databinding.ScrollRecyclerBinding
import app.observers.DispatchingObserver
import app.di5.ProductSource
import javax.inject.Inject
import app.pregnancy.state.MedicalRecordViewModel

open class PregnancyAppArticlesFragment : Fragment(), ProductSource {
    var binding: ScrollRecyclerBinding? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var sharedViewModel: MedicalRecordViewModel
    lateinit var viewModel: ArticlesViewModel
    var viewAdapter: RecyclerView.Adapter<*>? = null
    var viewManager: RecyclerView.LayoutManager? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView: View = inflater.inflate(R.layout.pregnancy_app_articles_fragment, container, false)

        // Required views are checked in this order: allArticlesTextView, articlesRecycler,
        // parentLayout, title, titlePanel. missingId holds the one being checked, so the exception
        // reports the first one absent, and a root that is not a NestedScrollView fails the cast
        // instead.
        var missingId = R.id.allArticlesTextView
        val allArticlesTextView: TextView? = rootView.findViewById(R.id.allArticlesTextView)
        if (allArticlesTextView != null) {
            missingId = R.id.articlesRecycler
            val articlesRecycler: RecyclerView? = rootView.findViewById(R.id.articlesRecycler)
            if (articlesRecycler != null) {
                missingId = R.id.parentLayout
                val parentLayout: ConstraintLayout? = rootView.findViewById(R.id.parentLayout)
                if (parentLayout != null) {
                    val scrollView = rootView as NestedScrollView
                    val titleEmpty: TextView? = rootView.findViewById(R.id.title)
                    if (titleEmpty != null) {
                        val contentLayout: ConstraintLayout? = rootView.findViewById(R.id.titlePanel)
                        if (contentLayout != null) {
                            binding = ScrollRecyclerBinding(scrollView, allArticlesTextView, articlesRecycler, contentLayout)
                            return scrollView
                        }
                        missingId = R.id.titlePanel
                    } else {
                        missingId = R.id.title
                    }
                }
            }
        }
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.run {
            textView.setOnClickListener(
                ClickDispatcher(
                    this@PregnancyAppArticlesFragment,
                    16
                )
            )
            // The panel is visible for this class and for any subclass except
            // PregnancyAppArticlesLobbyFragment, where it is GONE and takes up no space.
            constraintLayout.visibility = if (this@PregnancyAppArticlesFragment !is PregnancyAppArticlesLobbyFragment) View.VISIBLE else View.GONE
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to this fragment, so each fragment instance gets its own ArticlesViewModel, while
        // sharedViewModel is scoped to the activity and shared by anything that asks the same
        // activity's store for that class.
        viewModel = ViewModelProvider(this, viewModelFactory).get(ArticlesViewModel::class.java)

        sharedViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(MedicalRecordViewModel::class.java)

        // The observers are bound to viewLifecycleOwner, so LiveData removes them when the view is
        // destroyed and they stop calling into a view that is gone.
        viewModel.articles.observe(viewLifecycleOwner, ArticlesObserver(this, 0))
        sharedViewModel.articlesEvent.observe(viewLifecycleOwner, DispatchingObserver(this, 12))
        sharedViewModel.navigationEvent.observe(viewLifecycleOwner, ArticlesObserver(this, 1))
    }

    override fun onDestroyView() { binding = null; super.onDestroyView() }

    /**
     * Called by the articles observer when a new list arrives, before the adapter is set.
     */
    fun onDataLoaded() {
        binding?.recyclerView?.visibility = View.VISIBLE
    }

    /**
     * Subclasses override this to supply a different adapter for the same data; this version needs
     * the fragment attached, because requireActivity throws otherwise.
     */
    open fun createAdapter(newDataSet: List<PregnancyAppMetaData>): ArticleListAdapter = ArticleListAdapter(newDataSet, requireActivity(), viewModelFactory)
}
