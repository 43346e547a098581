/*
 * Shows the items of one list tab and saves check changes back to the repository. onCreateView
 * inflates the layout and verifies its required views. onViewCreated then creates the view model,
 * subscribes to the items of the tab named by the TabNameKey argument and pushes each emission
 * into myListsLive, which a DispatchingObserver observes. selectionListener runs selectItem or
 * deselectItem on the io scheduler and ignores completion. Every subscription is added to
 * viewModel.errorHandler, and the items subscription is also kept so onDestroyView can dispose it.
 * viewModelFactory must be assigned before onViewCreated runs.
 */
package app.mylists3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.renletix.maccabipregnancy.ui.mylists.model.MyListsItemData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.CallbackCompletableObserver
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.schedulers.Schedulers
import app.databinding.NestedScrollRecyclerBinding
import app.di.factory.MyListsViewModel
import app.di5.ProductSource
import app.observers.DispatchingObserver
import com.renletix.maccabipregnancy.R
import ui.callback.ItemCheckListener

class MyListsTabFragment : Fragment(), ProductSource {

    /**
     * Read in onViewCreated; leaving it unset there throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Saves check changes by list position. viewModel is lateinit, so a call before onViewCreated
     * throws UninitializedPropertyAccessException. Each subscription is added to
     * viewModel.errorHandler.
     */
    val selectionListener = object : ItemCheckListener {
        override fun onCheckChanged(position: Int, isChecked: Boolean) {
            // The two branches differ only in the repository call chosen by isChecked.
            val disposables = viewModel.errorHandler
            val repository = viewModel.myListRepository
            if (isChecked) {
                val completable = repository.selectItem(position).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                val observer = CallbackCompletableObserver(Functions.EMPTY_ACTION)
                completable.subscribe(observer)
                // Writes are held in the view model's container, not tied to the view, so
                // onDestroyView does not cancel a save in progress.
                disposables.add(observer)
            } else {
                val completable = repository.deselectItem(position).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                val observer = CallbackCompletableObserver(Functions.EMPTY_ACTION)
                completable.subscribe(observer)
                disposables.add(observer)
            }
        }
    }

    lateinit var viewModel: MyListsViewModel
    var binding: NestedScrollRecyclerBinding? = null
    /**
     * Kept apart from errorHandler so the view's teardown can stop just this stream.
     */
    private var itemsObserver: LambdaObserver<List<MyListsItemData>>? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.fragment_my_lists_tab, container, false)
        val recyclerView = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.rvMyListTab) as RecyclerView?
        (if (recyclerView != null) {
            // The title view is only checked for presence and is not stored in the binding.
            if (androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.tvMyListsTitle) as TextView? != null) {
                // The root must be a NestedScrollView, or this cast throws.
                val scrollView = root as NestedScrollView
                binding = NestedScrollRecyclerBinding(scrollView, recyclerView)
                return scrollView
            }
            R.id.tvMyListsTitle
        } else {
            R.id.rvMyListTab
        }).run {
            val resourceName = root.resources.getResourceName(this)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        // Each onViewCreated subscribes anew. Without this dispose, every view recreation would
        // leave another stream writing into myListsLive.
        itemsObserver?.dispose()
        itemsObserver = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Scoped to the fragment, so the same instance survives view recreation.
        viewModel = ViewModelProvider(this, viewModelFactory)[MyListsViewModel::class.java]
        // Without a TabNameKey argument nothing is subscribed, and the list shows whatever
        // myListsLive already holds.
        arguments?.getString("TabNameKey")?.let { tabName ->
            val single = viewModel.myListRepository.observeItemsByTab(tabName).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            // Emissions are delivered on the main thread through observeOn, which setValue
            // requires. Errors go to viewModel.handleError, and completion and onSubscribe are
            // no-ops.
            val observer = LambdaObserver<List<MyListsItemData>>(viewModel.myListsLive::setValue, { viewModel.handleError(it) },
                Functions.EMPTY_ACTION, Functions.emptyConsumer())
            single.subscribe(observer)
            viewModel.errorHandler.add(observer)
            itemsObserver = observer
        }
        // Observing with viewLifecycleOwner removes this observer when the view is destroyed.
        viewModel.myListsLive.observe(viewLifecycleOwner, DispatchingObserver(this, 1))
    }
}
