package app.folder.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ResultsListBinding
import app.di5.ProductSource
import app.flags.PregnancyFolderAdapter
import app.folder.FolderCategory
import app.folders.FolderViewModel
import app.screen.FolderFilesViewModel
import com.renletix.maccabipregnancy.database.PAFolderFileData
import com.renletix.maccabipregnancy.ui.pregnancyfolder.pregnancyfolderlobby.view.PAPregnancyFolderLobbyFragment

/**
 * One page of the pregnancy folder lobby: the files of the category named by its "FolderNameKey"
 * argument. Its rows report what the user did through [FolderEvent], which reach the lobby through
 * the activity's FolderViewModel. The lobby tells its pages about changes through
 * [PAPregnancyFolderLobbyFragment.INotifyStateChanges].
 */
class FolderActionListener : Fragment(), PAPregnancyFolderLobbyFragment.INotifyStateChanges, ProductSource {

    enum class FolderEvent {
        CHECK_ITEM,
        CLICK_ITEM,
        EDIT_NAME_LONG_PRESS,
        SWITCH_CATEGORY_LONG_PRESS,
        SHARE_LONG_PRESS,
        DELETE_LONG_PRESS,
        ON_DELETE_CLICKED,
        ON_DELETE_FILE_CLICKED,
        ON_DELETE_ENTER_SELECT_MODE_CLICKED,
        ON_SELECT_MODE_ENABLED,
        ON_ZOOM_CLICKED,
        ON_TNS_CLICKED,
        ON_ADD_TO_TNS_CLICKED
    }

    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: FolderFilesViewModel
    lateinit var sharedViewModel: FolderViewModel
    var binding: ResultsListBinding? = null

    /** The rows' adapter, under the names the page's observers read it by. */
    var viewAdapter: PregnancyFolderAdapter? = null
    var selectionAdapter: PregnancyFolderAdapter? = null
    var recyclerAdapter: PregnancyFolderAdapter? = null
    @set:JvmName("setIsLoading")
    var isLoading: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ResultsListBinding.inflate(inflater, container, false)
        return binding!!.rootLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory)[FolderFilesViewModel::class.java]
        sharedViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[FolderViewModel::class.java]
        binding!!.recyclerView.layoutManager = LinearLayoutManager(context)
        viewModel.isSelectionMode.observe(viewLifecycleOwner, FolderViewObserver(this, 0))
        viewModel.folderSelection.observe(viewLifecycleOwner, FolderViewObserver(this, 1))
        viewModel.refreshEvent.observe(viewLifecycleOwner, FolderViewObserver(this, 2))
        viewModel.itemEvent.observe(viewLifecycleOwner, FolderEventObserver(this, 1))
        viewModel.pagedFiles.observe(viewLifecycleOwner, FolderEventObserver(this, 2))
        refresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** A row was tapped: its event goes to the lobby with the row's file. */
    fun onEvent(event: FolderEvent, position: Int) = viewModel.postItemEvent(event, position)

    /** An action was picked from a row's long-press menu. */
    fun onLongPressEvent(event: FolderEvent, position: Int) = viewModel.postItemEvent(event, position)

    /** Shows the folder's empty-state texts instead of its rows, or the rows. */
    fun setProgressVisible(show: Boolean) {
        val binding = binding ?: return
        val empty = if (show) View.VISIBLE else View.GONE
        binding.valueText.visibility = empty
        binding.subtitleText.visibility = empty
        binding.footerText.visibility = empty
        binding.recyclerView.visibility = if (show) View.GONE else View.VISIBLE
    }

    fun refreshViews() = refresh()

    override fun updateFiles(files: List<PAFolderFileData>) {
        viewModel.pagedFiles.value = Triple(files, viewModel.folderName, files.size)
    }

    /** Loads this page's files; they are stored under the category's title. */
    override fun refresh() {
        if (!::viewModel.isInitialized) return
        val name = arguments?.getString("FolderNameKey") ?: return
        viewModel.loadFolder(name, getString(FolderCategory.valueOf(name).titleResId))
    }

    override fun setLoading(isLoading: Boolean) {
        this.isLoading = isLoading
    }

    /** A disabled folder is in selection mode: its rows show their checkboxes. */
    override fun setFolderEnabled(isEnabled: Boolean) {
        if (!::viewModel.isInitialized) return
        FolderEventObserver(this, 0).onChanged(isEnabled)
        viewModel.isSelectionMode.value = !isEnabled
    }

    override fun onDataLoaded() {
        setLoading(false)
    }
}
