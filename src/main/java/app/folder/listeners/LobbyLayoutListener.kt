/*
 * Captures the floating button's pivotY and height on the first global layout pass, once they are
 * measured, then unregisters itself so later layouts leave them alone.
 */
package app.folder.listeners

import android.view.ViewTreeObserver
import com.renletix.maccabipregnancy.ui.pregnancyfolder.pregnancyfolderlobby.view.PAPregnancyFolderLobbyFragment

class LobbyLayoutListener(
    private val fragment: PAPregnancyFolderLobbyFragment
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val fl = fragment.binding
        fragment.floatingButtonPivotY = fl.floatingButton.pivotY
        fragment.floatingButtonHeight = fragment.binding.floatingButton.height

        fragment.binding.floatingButton.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
