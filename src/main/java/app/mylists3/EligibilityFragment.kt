/*
 * Shows one list's ticked items and sends each user action to MyListsSelectionViewModel and its
 * repository. onViewCreated wires the observers and buttons, then reload asks for this screen's
 * items, which showItems turns into a new adapter. Every change goes through run, which reloads
 * whether it succeeds or fails. checkedItems is shared by the row callbacks, selectAll and the
 * delete button, and it empties whenever the rows are rebuilt or edit mode ends.
 */
package app.mylists3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.SwitchCallback
import app.di.factory.MyListsProgressViewModel
import app.di.factory.MyListsSelectionViewModel
import app.di5.ProductSource
import app.editmode.CloseHelper
import app.errors.ErrorAwareViewModel
import app.files.FolderFileDao
import app.folder.FolderCategory
import app.mylists.pdf.DispatchingFunction1
import app.mylists.pdf.MyListsPdfComponents
import app.mylists5.MyListsAdapter
import app.mylists5.MyListsItemListener
import com.renletix.maccabipregnancy.R
import com.renletix.maccabipregnancy.ui.mylists.model.MyListsSelectedItemData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import we.BottomSheetSelectionFragment
import java.io.File

/**
 * The my-lists dialog of one list (its SCREEN_NAME_BUNDLE argument): the ticked items under their
 * tabs' names. Its rows report what the user did through [Action]; the user adds her own items,
 * marks rows (one by one or all) and deletes them from the list, and saves the list as a PDF into
 * a folder of the pregnancy folder. Its list scrolls inside binding.scrollView.
 */
class EligibilityFragment : DialogFragment(), ProductSource, MyListsItemListener {

    /**
     * Must be set before onViewCreated, which builds every view model from this factory; reading
     * it earlier throws.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var pdfComponents: MyListsPdfComponents
    lateinit var folderFileDao: FolderFileDao
    lateinit var viewModel: MyListsSelectionViewModel

    /**
     * Null before onCreateView and after onDestroyView, so every reader uses a safe call.
     */
    var binding: Binding? = null
    var viewAdapter: MyListsAdapter? = null

    /** The rows marked in edit mode. */
    val checkedItems = ArrayList<MyListsSelectedItemData>()

    class Binding(val scrollView: NestedScrollView, val titleView: TextView, val recyclerView: RecyclerView, val root: View)

    enum class Action {
        CHECK_ITEM,
        DELETE,
        DELETE_MULTIPLE
    }

    private val screenName: String get() = arguments?.getString("SCREEN_NAME_BUNDLE").orEmpty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogFragmentEntranceAnimationTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.dialog_fragment_my_list, container, false)
        binding = Binding(root.findViewById(R.id.nsvMyList), root.findViewById(R.id.tvMyListTitle),
            root.findViewById(R.id.rvMyList), root)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Resets the shared edit flag that the edit button and setEditMode compare against, so
        // each new view starts out of edit mode.
        CloseHelper.editMode = false
        viewModel = ViewModelProvider(this, viewModelFactory)[MyListsSelectionViewModel::class.java]
        // The title is the list's name and the emitted value, trimmed: name "Bag" and value 3 give
        // "Bag 3", and an empty name gives just "3".
        viewModel.screenNameLive.observe(viewLifecycleOwner) { count -> binding?.titleView?.text = "$screenName $count".trim() }
        viewModel.selectedItemsLive.observe(viewLifecycleOwner) { showItems(it) }
        viewModel.emptyItemsLive.observe(viewLifecycleOwner) { _: List<Void>? -> showItems(emptyList()) }

        // The keyboard dialog's text is the user's own item.
        val activity = requireActivity()
        // Scoped to the activity, so text posted by another fragment of it reaches this observer;
        // the add goes through run, which then reloads.
        ViewModelProvider(activity, viewModelFactory)[MyListsProgressViewModel::class.java].subtitleLive
            .observe(viewLifecycleOwner) { text -> run(viewModel.repository.addUserInputItem(screenName, text)) }
        // The folder sheet: its pick saves the PDF there; it closes itself after the pick.
        val folderSelection = ViewModelProvider(activity, viewModelFactory)[ErrorAwareViewModel::class.java]
        // The position indexes FolderCategory.values(), the same order in which chooseFolder lists
        // the titles.
        folderSelection.integerEvent.observe(viewLifecycleOwner) { position -> saveToFolder(position) }
        folderSelection.voidEventSecond.observe(viewLifecycleOwner) {
            activity.supportFragmentManager.fragments.filterIsInstance<BottomSheetSelectionFragment>().forEach { it.dismiss() }
        }

        view.findViewById<View>(R.id.ibMyListClose).setOnClickListener { dismiss() }
        view.findViewById<View>(R.id.btnMyListAdd).setOnClickListener { UserNameFragment().show(parentFragmentManager, null) }
        view.findViewById<View>(R.id.btnMyListEdit).setOnClickListener { setEditMode(!CloseHelper.editMode) }
        view.findViewById<View>(R.id.btnMyListSelectAll).setOnClickListener { selectAll() }
        // A copy is passed, so later clearing of checkedItems does not change the list the adapter
        // received.
        view.findViewById<View>(R.id.btnMyListDelete).setOnClickListener { viewAdapter?.deleteItems(ArrayList(checkedItems)) }
        view.findViewById<View>(R.id.btnMyListSave).setOnClickListener { chooseFolder(activity) }
        reload()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun reload() {
        // Calls clear on errorHandler, the holder that run and saveToFolder add their
        // subscriptions to, before asking for the list again.
        viewModel.errorHandler.clear()
        viewModel.loadScreen(screenName)
    }

    private fun showItems(items: List<MyListsSelectedItemData>) {
        checkedItems.clear()
        viewAdapter = MyListsAdapter(this, ArrayList(items))
        binding?.recyclerView?.adapter = viewAdapter
    }

    /** Shows or hides the rows' checkboxes. */
    private fun setEditMode(editMode: Boolean) {
        // The adapter is told only when the requested mode differs from the shared flag; leaving
        // edit mode also drops every mark.
        if (editMode != CloseHelper.editMode) viewAdapter?.setEditMode(editMode)
        if (!editMode) checkedItems.clear()
    }

    /** Marks every item row. */
    private fun selectAll() {
        setEditMode(true)
        val list = binding?.recyclerView ?: return
        checkedItems.clear()
        // Only the RecyclerView's child views are walked, and rows of other view holder types are
        // skipped; checkedItems is rebuilt from the item rows found.
        for (i in 0 until list.childCount) {
            val holder = list.getChildViewHolder(list.getChildAt(i))
            if (holder is MyListsAdapter.MyListsViewHolder.ItemViewHolder) {
                holder.binding.checkBox.isChecked = true
                checkedItems.add(holder.dataSet[holder.bindingAdapterPosition])
            }
        }
    }

    override fun onItemSelected(item: Action, itemData: MyListsSelectedItemData?) {
        when (item) {
            // A toggle: remove returns false when the item was not marked, and then it is added,
            // so a second CHECK_ITEM on the same item unmarks it. itemData must be non-null here
            // and in DELETE.
            Action.CHECK_ITEM -> if (!checkedItems.remove(itemData!!)) checkedItems.add(itemData)
            Action.DELETE -> run(viewModel.repository.deleteItem(itemData!!.itemId))
            Action.DELETE_MULTIPLE -> run(viewModel.repository.deleteItems(ArrayList(checkedItems.map { it.itemId })))
        }
    }

    /** Runs a change to the lists, then shows the list again. */
    private fun run(change: io.reactivex.Completable) {
        // Works on the io scheduler and returns to the main thread. Both outcomes leave edit mode
        // and reload, so the shown list is reread either way.
        viewModel.errorHandler.add(change.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ setEditMode(false); reload() }, { setEditMode(false); reload() }))
    }

    /** Opens the folder sheet with the pregnancy folder's categories. */
    private fun chooseFolder(activity: FragmentActivity) {
        // The sheet is shown first, then the category titles are set on the activity-scoped view
        // model's listEvent with null as the second part; setting value directly needs the main
        // thread, where this click runs.
        BottomSheetSelectionFragment().show(activity.supportFragmentManager, null)
        val categories = FolderCategory.values().map { getString(it.titleResId) }
        ViewModelProvider(activity, viewModelFactory)[ErrorAwareViewModel::class.java].listEvent.value =
            Pair(categories.toMutableList(), null)
    }

    /**
     * Writes the list's ticked items as a PDF and stores it, named after the list, in the folder
     * at [position].
     */
    private fun saveToFolder(position: Int) {
        // Position 0 picks the first FolderCategory's title; a position outside the enum throws.
        val folder = getString(FolderCategory.values()[position].titleResId)
        val name = screenName
        // Reads this list's ticked items once, then maps them through the PDF components' mapper,
        // DispatchingFunction1 and SwitchCallback, whose result is cast to File. Its path is
        // copied under the list's name into the chosen folder, and success closes the dialog.
        viewModel.errorHandler.add(pdfComponents.myListsRepository.observeItemsByScreen(name)
            .map(pdfComponents.myListsMapper)
            .map { DispatchingFunction1(pdfComponents, 0, name).invoke(it) }
            .map { SwitchCallback(pdfComponents, 4).invoke(it) as File }
            .flatMapObservable { folderFileDao.copyFile(it.path, name, folder) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ dismiss() }, {
                context?.let { Toast.makeText(it, R.string.pregnancy_folder_save_file_failed, Toast.LENGTH_LONG).show() }
            }))
    }
}
