/*
 * Forces the lobby's bottom sheet back to the expanded state whenever a drag begins. Slide offsets
 * are ignored.
 */
package app.folder.listeners

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.renletix.maccabipregnancy.ui.pregnancyfolder.pregnancyfolderlobby.view.PAPregnancyFolderLobbyFragment

/**
 * Keeps the lobby bottom sheet expanded when the user starts dragging it.
 */
class LobbyBottomSheetCallback(val fragment: PAPregnancyFolderLobbyFragment) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        fragment.run {
            // Only the start of a drag is acted on. Settling, hidden and every other state pass
            // through unchanged.
            if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

}
