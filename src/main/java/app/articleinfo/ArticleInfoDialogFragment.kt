/*
 * Shows a dialog with a toolbar and a list for one article. On activity creation it reads the
 * selected index from the arguments, asks a fragment-scoped view model to load that article's
 * content, and gets a view model scoped to the activity. Content and close events from the
 * fragment's view model go to observers built with this fragment and a numeric selector. The
 * binding lives only from onCreateView to onDestroyView, and dismissing the dialog resets the
 * shared view model's clearEvent.
 */
package app.articleinfo

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.articles.ArticleImageAdapter
import app.databinding.ToolbarRecyclerBinding2
import app.dialog.BaseFabDialogFragment
import app.di5.ProductSource
import app.observers.DispatchingObserver
import app.observers.SwitchingChangeObserver
import app.pregnancy.state.MedicalRecordViewModel
import app.storage.ResourcesHolder
import app.ui2.SwitchFunction0
import com.renletix.maccabipregnancy.R
import torverel.TorveRelViewModel

class ArticleInfoDialogFragment : BaseFabDialogFragment(),ProductSource {

    /**
     * Scoped to this fragment, so ViewModelProvider returns the same instance across configuration
     * changes of the fragment.
     */
    private var articleInfoViewModel: TorveRelViewModel? = null
    /**
     * Scoped to the host activity, so other fragments of the same activity get this same instance.
     */
    private var sharedViewModel: MedicalRecordViewModel? = null
    /**
     * Must be assigned before onActivityCreated runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Null before onCreateView and after onDestroyView; the !! uses in onViewCreated rely on
     * onCreateView having set it.
     */
    var binding: ToolbarRecyclerBinding2? = null
    /**
     * Must be assigned before onViewCreated, which reads the toolbar header through it.
     */
    lateinit var resourceProvider: ResourcesHolder
    private var layoutManager: LinearLayoutManager? = null
    private var articleAdapter: ArticleImageAdapter? = null

    /** The article list's layout manager and adapter under the names the article observer sets. */
    var viewManager: LinearLayoutManager?
        get() = layoutManager
        set(value) { layoutManager = value }
    var viewAdapter: ArticleImageAdapter?
        get() = articleAdapter
        set(value) { articleAdapter = value }


    /**
     * Returns true unconditionally, whatever the fragment's state.
     */
    override fun isLabResultsFragment(): Boolean {
        return true
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A missing key gives index 0; requireArguments throws IllegalStateException if the
        // fragment has no arguments bundle.
        var  selectedArticleIndex=requireArguments().getInt("SELECTED_ARTICLE_BUNDLE",0)
        articleInfoViewModel = ViewModelProvider(this, viewModelFactory).get(TorveRelViewModel::class.java)
        // Runs on every onActivityCreated, so a retained view model is asked to load again after
        // recreation.
        articleInfoViewModel?.loadArticleContent(selectedArticleIndex)
        sharedViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(MedicalRecordViewModel::class.java)
        // Both observers are tied to the fragment's lifecycle rather than the view's, so they stay
        // registered across view recreation.
        articleInfoViewModel?.articleContentLiveData?.observe(this,DispatchingObserver(this,11))
        articleInfoViewModel?.closeEvent?.observe(this, SwitchingChangeObserver(this,9))
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the dialog is built, so the title-less window and the entrance
        // animation theme take effect.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogFragmentEntranceAnimationTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    // attachToRoot is false because the DialogFragment attaches the returned view itself.
    return inflater.inflate(R.layout.pregnancy_app_dialog_fragment_article_info, container, false)!!.apply {
        binding = ToolbarRecyclerBinding2.bind(this)}
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no reference to the destroyed view hierarchy.
        binding=null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // setValue must be called on the main thread, which is where onDismiss is delivered.
        sharedViewModel?.clearEvent?.setValue(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        var articleInfoheader = resourceProvider.resources.getString(R.string.article_info_header)
        binding!!.toolbar.setHeader(articleInfoheader, true, true)
        val backAction = SwitchFunction0(this,6)
        // The back button calls the backAction function object created just above.
        binding!!.toolbar.setToolbarBackButtonClickListener { backAction() }
    }
}
