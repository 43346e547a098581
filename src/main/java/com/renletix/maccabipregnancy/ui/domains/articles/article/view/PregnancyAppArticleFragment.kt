/*
 * Shows one article in a RecyclerView inside a NestedScrollView and can log an article-opened
 * event to AppsFlyer. onCreateView inflates the layout and builds ScrollListBinding by hand.
 * onActivityCreated then gets a fragment-scoped TorveRelViewModel, loads the article whose id is
 * in the arguments and gets an activity-scoped MedicalRecordViewModel. It also observes the
 * article content and navigation events with the view lifecycle. binding exists from onCreateView
 * until onDestroyView.
 */
package com.renletix.maccabipregnancy.ui.domains.articles.article.view

import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBindings
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.accessibility.AccessibilityHelper
import app.articles.ArticleImageAdapter
import app.databinding.ScrollListBinding
import app.di5.ProductSource
import app.observers.DispatchingObserver
import app.observers.SwitchingChangeObserver
import app.pregnancy.state.MedicalRecordViewModel
import app.selectable.BaseFragment
import app.storage.ResourcesHolder
import app.ui.RoleDescriptionDelegate
import app.views.ChildViewFinder
import com.appsflyer.AppsFlyerLib
import com.renletix.maccabipregnancy.R
import torverel.TorveRelViewModel
import java.util.HashMap
import javax.inject.Inject

class PregnancyAppArticleFragment : BaseFragment(), ProductSource {

    //region Members
    var binding: ScrollListBinding? = null
    var layoutManager: LinearLayoutManager? = null
    var articlesAdapter: ArticleImageAdapter? = null
    var articleViewModel: TorveRelViewModel? = null
    var contentLoader: ResourcesHolder? = null
    var sharedViewModel: MedicalRecordViewModel? = null

    /**
     * Must be injected before onActivityCreated, which uses it for both view model lookups;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Starts empty; logArticleOpened sends whatever value this holds when it is called.
     */
    var articleTitle: String = ""
    //endregion


    fun logArticleOpened() {
        val title = articleTitle
        val context = requireContext()
        val eventName = context.getString(R.string.appsflyer_log_single_article)
        val eventValues: MutableMap<String, Any> = HashMap()
        eventValues["TITLE"] = title
        AppsFlyerLib.getInstance().logEvent(context, eventName, eventValues)
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The with receiver is unused because arguments is read again with a safe call. No bundle
        // gives null and skips loading. A bundle without the key gives 0, because Bundle.getInt
        // defaults to 0.
        val articleId = with(arguments) {
            arguments?.getInt("SELECTED_ARTICLE_BUNDLE")
        }

        articleViewModel = ViewModelProvider(this, viewModelFactory).get(TorveRelViewModel::class.java)

        articleId?.also { id ->
            articleViewModel?.loadArticleContent(id)
        }

        // Scoped to the activity, so other fragments of that activity share this instance, unlike
        // articleViewModel.
        sharedViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(MedicalRecordViewModel::class.java)

        // The !! relies on onCreateView having run, which the fragment lifecycle does before
        // onActivityCreated.
        binding!!.rvArticles.apply {
            AccessibilityHelper.setDelegate(this, RoleDescriptionDelegate())
        }

        // Tying both observers to viewLifecycleOwner stops them when the view is destroyed, at the
        // same point that binding is cleared.
        articleViewModel?.articleContentLiveData?.observe(viewLifecycleOwner, SwitchingChangeObserver(this, 8))
        sharedViewModel?.navigationEvent?.observe(viewLifecycleOwner, DispatchingObserver(this, 10))

    }


    /**
     * Mirrors generated view binding. The root is cast to NestedScrollView, and a missing
     * rvArticles fails here with its resource name rather than later.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.pregnancy_app_fragment_article, container, false)
        val rootView = view as NestedScrollView
        val rvArticles: RecyclerView? = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rvArticles)
        if (rvArticles == null) {
            val resourceName = view.resources.getResourceName(R.id.rvArticles)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        binding = ScrollListBinding(rootView, rvArticles)
        return rootView
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping binding releases the destroyed views, since the fragment instance can outlive
        // its view.
        binding = null
    }


}
