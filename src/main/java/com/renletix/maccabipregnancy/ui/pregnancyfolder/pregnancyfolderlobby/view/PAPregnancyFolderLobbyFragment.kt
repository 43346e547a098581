/*
 * Hosts the pregnancy folder lobby: a pager of folder category pages with matching tabs, a header
 * toolbar, a floating button and a hidden bottom sheet, all built in onViewCreated once
 * onCreateView has inflated the binding. State lives in a fragment-scoped
 * PregnancyFolderLobbyViewModel and in view models scoped to the activity, which other screens of
 * the same activity can share. onViewCreated subscribes to their events through observer and
 * listener objects that receive this fragment. Back presses, popup menu clicks and the save dialog
 * helper write into the lobby view model, and the current page is reached through listener.
 * viewModelFactory must be set before onViewCreated runs, and lobbyFragmentViewModel can only be
 * used after that.
 */
package com.renletix.maccabipregnancy.ui.pregnancyfolder.pregnancyfolderlobby.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import com.appsflyer.AppsFlyerLib
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.renletix.maccabipregnancy.R
import com.renletix.maccabipregnancy.database.PAFolderFileData
import app.pager.ScrollableTabMediator
import app.databinding.FolderSelectionSheetBinding
import app.databinding.GeneralTabsBinding
import app.di5.ProductSource
import app.errors.ErrorAwareViewModel
import app.files.FileResultType
import app.files.FolderFileDao
import app.folder.FolderCategory
import app.folder.listeners.ApplicationSelectionListener
import app.folder.listeners.LobbyBottomSheetCallback
import app.folder.listeners.LobbyClickListener
import app.folder.listeners.LobbyLayoutListener
import app.folder.listeners.LobbyObserver
import app.folder.listeners.LobbyResetClickListener
import app.folder.listeners.PregnancyFolderLobbyObserver
import app.folder.ui.FolderPagerAdapter
import app.folders.FolderViewModel
import app.presentation.PregnancyFolderLobbyViewModel
import app.presentation.StatusViewModel
import app.pregnancy.fetus.ResultViewModel
import app.selectable.BaseFragment
import app.ui.UiHelpers
import app.folder.ui.FolderActionListener
import we.BottomSheetSelectionFragment
import app.reactive.TimerSource
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import savefile.SaveFileFragment
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Acts as its own popup menu listener, so onMenuItemClick below handles the lobby menu.
 */
class PAPregnancyFolderLobbyFragment : BaseFragment(), PopupMenu.OnMenuItemClickListener, ProductSource{

    /**
     * Contract for the pages that this fragment drives: notifyStateChanges calls refresh on every
     * child fragment, and updateListenerState calls setLoading and setFolderEnabled on the current
     * page held in listener.
     */
    interface INotifyStateChanges {
        fun updateFiles(files: List<PAFolderFileData>)
        fun refresh()
        fun setLoading(isLoading: Boolean)
        fun setFolderEnabled(isEnabled: Boolean)
        fun onDataLoaded()
    }

    override fun handleBackPress(): Boolean {
        // Resets the selection bookkeeping in a fixed order: the count first, then action mode
        // only if a selection was active, then the selection state to zero with no selection, and
        // finally hides the dialog by posting false.
        lobbyFragmentViewModel.selectedCount = 0
        if (lobbyFragmentViewModel.isSelectionActive) {
            lobbyFragmentViewModel.setActionMode(true, false)
        }

        lobbyFragmentViewModel.setSelectionState(0, 0, false)
        lobbyFragmentViewModel.dialogEvent.value = false

        return false // do not consume the event
    }

    /**
     * These activity-scoped view models are assigned in onViewCreated only when the fragment has
     * an activity, and they are observed there right after.
     */
    lateinit var toolBarSharedViewModel: FolderViewModel
    lateinit var addFileBottomSheetResultSharedViewModel: ResultViewModel
    lateinit var bottomSheetSelectionViewModel: ErrorAwareViewModel
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Set only when showSaveFileDialog actually shows a new dialog, so it keeps pointing at the
     * last one shown.
     */
    var saveFileFragment: SaveFileFragment? = null
    lateinit var saveFileSharedViewModel: StatusViewModel

    lateinit var lobbyFragmentViewModel: PregnancyFolderLobbyViewModel

    var folderFileDao: FolderFileDao? = null

    var bottomSheetSelectionFragment: BottomSheetSelectionFragment? = null

    lateinit var binding: GeneralTabsBinding
    lateinit var bottomSheetBinding: FolderSelectionSheetBinding
    var sheetSlideOffset: Float = 0F
    lateinit var sheetBehavior: BottomSheetBehavior<View>
    lateinit var tabsStringList: ArrayList<String>
    /**
     * The page that receives state changes; it must be assigned before updateListenerState or
     * applicationsFragment is used, otherwise reading this lateinit throws.
     */
    lateinit var listener: INotifyStateChanges
    var selectedPosition = 0
    /**
     * Starts at 0 but is nullable, so code that reads it must handle null.
     */
    var pendingTabIndex: Int? = 0

    /** The page of the selected tab, the one told of state changes (ApplicationSelectionListener). */
    var applicationsFragment: FolderActionListener
        get() = listener as FolderActionListener
        set(value) {
            // The getter casts listener back to FolderActionListener, which throws
            // ClassCastException if listener was assigned some other INotifyStateChanges.
            listener = value
        }

    /** The tab selected last. */
    var lastSelectedPosition: Int
        get() = selectedPosition
        set(value) {
            // Another name for selectedPosition; both read and write the same field.
            selectedPosition = value
        }

    /** The floating button's pivot and height, taken after its first layout (LobbyLayoutListener). */
    var floatingButtonPivotY = 0f
    var floatingButtonHeight = 0



    /**
     * Shows a SaveFileFragment unless a fragment tagged "dialog" already exists; a second call
     * while one is on screen does nothing.
     */
    fun showSaveFileDialog(
        filePath: String,
        folder: FolderCategory,
        fileResultType: FileResultType,
        updateFile: Boolean,
        displayFileName: String
    ) {
        val fm: FragmentManager = requireActivity().supportFragmentManager
        val ft: FragmentTransaction = fm.beginTransaction()
        val prev: Fragment? = fm.findFragmentByTag("dialog")
        if (prev == null) {
            // Putting the transaction on the back stack lets the back button pop the dialog.
            ft.addToBackStack(null)

            // Create and show the dialog.
            saveFileFragment = SaveFileFragment().apply {
                arguments = Bundle().apply {
                    putString("FILE_FULL_PATH_KEY", filePath)
                    // The folder travels as its ordinal, so the receiver must map it back through
                    // FolderCategory.values(); reordering the enum constants changes which folder
                    // is meant.
                    putInt("FILE_FOLDER_KEY", folder.ordinal)
                    putSerializable("FILE_RESULT_TYPE_KEY", fileResultType)
                    putBoolean("UPDATE_FILE_KEY", updateFile)
                    // These key strings must match exactly what SaveFileFragment reads, including
                    // the doubled suffix in the display name key.
                    putString("DISPLAY_FILE_NAME_KEY_KEY", displayFileName)
                }
                // DialogFragment.show with a transaction adds the dialog under the "dialog" tag
                // and commits that transaction, which is what the lookup above finds next time.
                show(ft, "dialog")
            }
        }
    }



    /**
     * Puts the current page into its loading state with the folder disabled; listener must already
     * be assigned.
     */
    fun updateListenerState() {
        listener.setLoading(true)
        listener.setFolderEnabled(false)
    }

    fun logPregnancyFolderEvent() {
        val context = requireContext()
        val eventName = context.getString(R.string.appsflyer_log_pregnancy_folder)
        // Sends the event without extra values; the event name comes from a string resource.
        // onViewCreated calls this, so every new view logs one event.
        AppsFlyerLib.getInstance().logEvent(context, eventName, null)
    }

    /**
     * Precondition: every fragment in childFragmentManager implements INotifyStateChanges, since
     * each one is cast before refresh is called.
     */
    fun notifyStateChanges() {
        val size = childFragmentManager.fragments.size
        for (i in 0 until size) {
            (childFragmentManager.fragments[i] as INotifyStateChanges).refresh()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is first assigned here, so nothing that touches binding may run before
        // onCreateView.
        binding = GeneralTabsBinding.inflate(inflater, container)

        return binding.root
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        // The tab layout stays disabled while the menu choice is applied and is re-enabled by the
        // timer below.
        item?.isEnabled = true
        binding.tabLayout.setEnabled(false)
        when (item?.itemId) {
            // Renaming enables the menu, clears actionEvent and sets titleResId to 0, and sets no
            // icon or pendingAction; the other three branches disable the menu and set a title,
            // icon and pendingAction. Example: tapping share sets pa_folder_share_menu_action,
            // pa_share_icon and SHARE.
            R.id.pregnancy_folder_menu_edit_name -> {
                lobbyFragmentViewModel.setMenuEnabled(true)
                lobbyFragmentViewModel.actionEvent.value = null
                lobbyFragmentViewModel.titleResId = 0
            }

            R.id.pregnancy_folder_menu_switch_category -> {
                lobbyFragmentViewModel.setMenuEnabled(false)
                lobbyFragmentViewModel.titleResId = R.string.pa_folder_switch_category_menu_action
                lobbyFragmentViewModel.iconResId =  R.drawable.newapp_icons_system_share_ios_copy
                lobbyFragmentViewModel.pendingAction = PregnancyFolderLobbyViewModel.PregnancyFolderMenuAction.SWITCH_CATEGORY
            }

            R.id.pregnancy_folder_menu_share -> {
                lobbyFragmentViewModel.setMenuEnabled(false)
                lobbyFragmentViewModel.titleResId = R.string.pa_folder_share_menu_action
                lobbyFragmentViewModel.iconResId =  R.drawable.pa_share_icon
                lobbyFragmentViewModel.pendingAction = PregnancyFolderLobbyViewModel.PregnancyFolderMenuAction.SHARE
            }

            R.id.pregnancy_folder_menu_delete -> {
                lobbyFragmentViewModel.setMenuEnabled(false)
                lobbyFragmentViewModel.titleResId = R.string.pa_folder_delete_menu_action
                lobbyFragmentViewModel.iconResId =  R.drawable.pa_delete_icon
                lobbyFragmentViewModel.pendingAction = PregnancyFolderLobbyViewModel.PregnancyFolderMenuAction.DELETE
            }
        }
        // These steps run for every click, including a null item or an unmatched id: action mode
        // on, the dialog shown, any earlier selection cleared and the item disabled.
        lobbyFragmentViewModel.isActionModeActive = true
        lobbyFragmentViewModel.setActionMode(false, true)
        lobbyFragmentViewModel.dialogEvent.value = true
        lobbyFragmentViewModel.selectedItems.clear()
        item?.isEnabled = false

        // Re-enable the tab layout after a short delay
        val action: () -> Unit = ::enableTabLayoutClick
        // After 250 ms, counted on the io scheduler, enableTabLayoutClick runs on the main thread.
        // The subscription is kept in the shared UiHelpers.disposables rather than in this
        // fragment.
        UiHelpers.disposables.add(
            TimerSource.timer(250L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { action() }
        )
        // Returning false reports the click as not handled to the PopupMenu.
        return false
    }

    private fun enableTabLayoutClick() {
        binding.tabLayout.setEnabled(true)
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so returning to this screen from another one sets the status bar
        // style again.
        UiHelpers.ActivityHelper.setLightStatusBars(activity, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set the offscreen page limit to ensure all pages are preloaded
        binding.pager.setOffscreenPageLimit(6)

        // Create FolderPagerAdapter for binding with the pager
        val folderCategories = ArrayList<String>()
        // The pager gets the names of the first six FolderCategory constants, while the tabs below
        // get the titles of every constant; both follow declaration order, so tab i matches page
        // i.
        for (i in 0 until 6) {
            folderCategories.add(FolderCategory.values()[i].name)
        }
        val folderPagerAdapter = FolderPagerAdapter(this, folderCategories)
        binding.pager.setAdapter(folderPagerAdapter)

        // Create ScrollableTabMediator for binding pager and tab layout
        val scrollableTabMediator = ScrollableTabMediator(requireContext(), binding.pager)
        scrollableTabMediator.attach(
            binding.tabLayout,
            ArrayList(FolderCategory.values().map { resources.getString(it.titleResId) })
        )
        scrollableTabMediator.setOnPageSelectedListener(ApplicationSelectionListener(this))

        // Inflated and attached to headerToolbar first, then moved into bottomSheetLayout below.
        bottomSheetBinding = FolderSelectionSheetBinding
            .inflate(
                LayoutInflater.from(context),
                binding.headerToolbar, true
            )

        bottomSheetBinding.root?.let { containerView ->
            (containerView.parent as? ViewGroup)?.removeView(containerView).also {
                binding.bottomSheetLayout.addView(containerView)
                sheetBehavior = BottomSheetBehavior.from(binding.bottomSheetLayout)
                // The sheet starts hidden; LobbyBottomSheetCallback receives its state and slide
                // changes from here on.
                sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                sheetBehavior.addBottomSheetCallback(LobbyBottomSheetCallback(this))
            }
        }

        // The same titles the tabs received, kept for the lobby view model.
        tabsStringList = ArrayList(FolderCategory.values().map { resources.getString(it.titleResId) })

        activity?.let {
            toolBarSharedViewModel = ViewModelProvider(it, viewModelFactory).get(FolderViewModel::class.java)
            bottomSheetSelectionViewModel = ViewModelProvider(it, viewModelFactory).get(ErrorAwareViewModel::class.java)
            saveFileSharedViewModel = ViewModelProvider(it, viewModelFactory).get(StatusViewModel::class.java)
        }

        // Scoped to this fragment, unlike the activity-scoped models above, so it lives only as
        // long as this fragment.
        lobbyFragmentViewModel = ViewModelProvider(this, viewModelFactory).get(PregnancyFolderLobbyViewModel::class.java)
        lobbyFragmentViewModel.tabTitles = tabsStringList

        val pregnancyFolderTitle = getString(R.string.pregnancy_folder)

        binding.headerToolbar.setup(pregnancyFolderTitle, false, false)

        val pregnancyPurpleColor = resources.getColor(R.color.pregnancyPurple)

        binding.headerToolbar.setToolbarTitleColor(pregnancyPurpleColor)

        // Obtained with the default factory rather than viewModelFactory, from the same activity
        // store.
        activity?.let { addFileBottomSheetResultSharedViewModel = ViewModelProvider(it).get(ResultViewModel::class.java) }

        binding.headerToolbar.headerBinding.backButton.setOnClickListener(
            LobbyResetClickListener(this, 0)
        )

        binding.headerToolbar.headerBinding.searchButton.setOnClickListener(
            LobbyClickListener(this, 3)
        )

        binding.headerToolbar.headerBinding.shareButton.setOnClickListener(
            LobbyResetClickListener(this, 1)
        )
        binding.floatingButton.visibility = View.VISIBLE
        // Set OnClickListener on the Floating Button
        binding.floatingButton.setOnClickListener(LobbyClickListener(this, 1))

        // Set OnGlobalLayoutListener on the Floating Button's ViewTreeObserver
        binding.floatingButton.viewTreeObserver.addOnGlobalLayoutListener(LobbyLayoutListener(this))

        // Set OnClickListener on the Container View
        bottomSheetBinding.containerView.setOnClickListener(LobbyClickListener(this, 0))

        // Every subscription uses viewLifecycleOwner, so it ends when the view is destroyed and is
        // made again on the next onViewCreated instead of piling up. Each observer object receives
        // this fragment and an integer argument.
        toolBarSharedViewModel.folderResultEvent.observe(viewLifecycleOwner, PregnancyFolderLobbyObserver(this, 0))
        toolBarSharedViewModel.folderCountEvent.observe(viewLifecycleOwner, LobbyObserver(this, 5))
        addFileBottomSheetResultSharedViewModel.resultEvent.observe(viewLifecycleOwner, LobbyObserver(this, 0))
        bottomSheetSelectionViewModel.integerEventSecond.observe(viewLifecycleOwner, PregnancyFolderLobbyObserver(this, 16))
        bottomSheetSelectionViewModel.listEventSecond.observe(viewLifecycleOwner, LobbyObserver(this, 16))
        bottomSheetSelectionViewModel.voidEvent.observe(viewLifecycleOwner, LobbyObserver(this, 17))
        bottomSheetSelectionViewModel.voidEventSecond.observe(viewLifecycleOwner, PregnancyFolderLobbyObserver(this, 15))
        saveFileSharedViewModel.titleData.observe(viewLifecycleOwner, LobbyObserver(this, 1))
        saveFileSharedViewModel.resultData.observe(viewLifecycleOwner, PregnancyFolderLobbyObserver(this, 1))
        lobbyFragmentViewModel.dismissEvent.observe(viewLifecycleOwner, LobbyObserver(this, 2))
        lobbyFragmentViewModel.resetEvent.observe(viewLifecycleOwner, LobbyObserver(this, 8))
        lobbyFragmentViewModel.selectionData.observe(viewLifecycleOwner, LobbyObserver(this, 12))
        lobbyFragmentViewModel.actionEvent.observe(viewLifecycleOwner, PregnancyFolderLobbyObserver(this, 11))
        lobbyFragmentViewModel.viewModeEvent.observe(viewLifecycleOwner, LobbyObserver(this, 13))
        lobbyFragmentViewModel.sortEvent.observe(viewLifecycleOwner, PregnancyFolderLobbyObserver(this, 12))
        lobbyFragmentViewModel.tabSelectedEvent.observe(viewLifecycleOwner, LobbyObserver(this, 14))
        lobbyFragmentViewModel.shareEvent.observe(viewLifecycleOwner, PregnancyFolderLobbyObserver(this, 13))
        lobbyFragmentViewModel.selectedFileEvent.observe(viewLifecycleOwner, LobbyObserver(this, 15))
        lobbyFragmentViewModel.moveEvent.observe(viewLifecycleOwner, PregnancyFolderLobbyObserver(this, 14))
        lobbyFragmentViewModel.positionEvent.observe(viewLifecycleOwner, PregnancyFolderLobbyObserver(this, 2))
        lobbyFragmentViewModel.renameEvent.observe(viewLifecycleOwner, LobbyObserver(this, 3))
        lobbyFragmentViewModel.loadingEvent.observe(viewLifecycleOwner, PregnancyFolderLobbyObserver(this, 3))
        lobbyFragmentViewModel.openFileEvent.observe(viewLifecycleOwner, LobbyObserver(this, 4))
        lobbyFragmentViewModel.saveFileEvent.observe(viewLifecycleOwner, PregnancyFolderLobbyObserver(this, 4))
        lobbyFragmentViewModel.unsupportedFileEvent.observe(viewLifecycleOwner, PregnancyFolderLobbyObserver(this, 5))
        lobbyFragmentViewModel.infoEvent.observe(viewLifecycleOwner, LobbyObserver(this, 6))
        lobbyFragmentViewModel.deleteDialogEvent.observe(viewLifecycleOwner, PregnancyFolderLobbyObserver(this, 6))
        lobbyFragmentViewModel.fileTooLargeEvent.observe(viewLifecycleOwner, LobbyObserver(this, 7))
        lobbyFragmentViewModel.folderEvent.observe(viewLifecycleOwner, PregnancyFolderLobbyObserver(this, 7))
        lobbyFragmentViewModel.shareFilesEvent.observe(viewLifecycleOwner, PregnancyFolderLobbyObserver(this, 8))
        lobbyFragmentViewModel.fileActionEvent.observe(viewLifecycleOwner, LobbyObserver(this, 9))
        lobbyFragmentViewModel.dialogEvent.observe(viewLifecycleOwner, PregnancyFolderLobbyObserver(this, 9))
        lobbyFragmentViewModel.renameFileEvent.observe(viewLifecycleOwner, LobbyObserver(this, 10))
        lobbyFragmentViewModel.selectionClearEvent.observe(viewLifecycleOwner, LobbyObserver(this, 11))
        lobbyFragmentViewModel.updateEvent.observe(viewLifecycleOwner, PregnancyFolderLobbyObserver(this, 10))

        // Logged last, after the views and observers are in place.
        logPregnancyFolderEvent()
    }

}
