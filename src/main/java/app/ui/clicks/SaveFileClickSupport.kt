package app.ui.clicks

import android.view.View
import app.databinding.FrameBinding
import app.databinding.ImageButtonBinding
import app.presentation.ActionViewModel
import savefile.SaveFileFragment

/*
 * The names ClickDispatcher 6 (the save-file dialog's category click) reads on the dialog, its
 * binding and its view model.
 */

/** The footer's text, focused when the category list opens. */
val ImageButtonBinding.focusView: View
    get() = messageView

/** The header's category field. */
val FrameBinding.categories: View
    get() = contentFrame

/** Opens the category sheet. */
val ActionViewModel.finishEvent
    get() = openEvent

/** Re-enables the category field after the click that disabled it. */
fun SaveFileFragment.turnCategoriesEnableTrue() {
    binding?.header?.categories?.isEnabled = true
}
