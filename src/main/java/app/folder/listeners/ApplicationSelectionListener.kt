/*
 * When the tab mediator reports a selection, this listener points the lobby fragment at the child
 * fragment at that position and records the position in its view model. It resets articles only if
 * flagged, zeroes the article counts and clears loading. It then refreshes the tab visuals.
 */
package app.folder.listeners

import app.folder.ui.FolderActionListener
import app.pager.ScrollableTabMediator
import com.renletix.maccabipregnancy.ui.pregnancyfolder.pregnancyfolderlobby.view.PAPregnancyFolderLobbyFragment

class ApplicationSelectionListener(
    private val fragment: PAPregnancyFolderLobbyFragment
) : ScrollableTabMediator.OnItemSelectedListener {

    override fun onItemSelected(position: Int) {
        // The item at position must be a FolderActionListener page; another type or an
        // out-of-range position throws.
        fragment.applicationsFragment =
            fragment.childFragmentManager.fragments[position] as FolderActionListener
        fragment.lobbyFragmentViewModel.selectedPosition = position
        if (fragment.lobbyFragmentViewModel.needsReset) fragment.lobbyFragmentViewModel.resetArticles(true, false)
        fragment.lobbyFragmentViewModel.updateArticleCounts(0, 0, false)
        fragment.lobbyFragmentViewModel.loadingLiveData.value = false
        fragment.updateSelectedTab()
        fragment.tabsAdapter().refresh()
        // Written last, so updateSelectedTab and refresh above still see the previous selection in
        // lastSelectedPosition.
        fragment.lastSelectedPosition = position
    }
}
