/*
 * Bottom-sheet callback that ignores slide progress and sets the fragment's sheet behavior back to
 * expanded whenever the sheet enters the dragging state, so a drag snaps straight back to
 * expanded.
 */
package app.mylists3

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class MyListsSheetCallback(
    private val fragment: MyListsDialogFragment
) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        // keep the sheet expanded when the user starts dragging it
        if (newState == BottomSheetBehavior.STATE_DRAGGING) {
            fragment.sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
