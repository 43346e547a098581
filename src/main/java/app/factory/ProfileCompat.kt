package app.factory

import android.content.DialogInterface
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.databinding.HeaderBinding
import app.databinding.ScrollHeaderBinding
import app.ui.widget.ActionDialog
import app.ui.widget.DialogButton
import com.renletix.maccabipregnancy.ui.profile.PregnancyAppProfileFragment
import navigation.PregnancyAppNavigationController
import pregnancyend.PregnancyEndViewModel
import tracking.managers.ManagerRegistry

// The names the profile handlers use for members that the dialog, the fragment, its binding and
// its view models declare under other names.

internal var DialogButton.textRes: Int
    get() = textResId
    set(value) {
        textResId = value
    }

internal var DialogButton.action: DialogButton.ButtonListener?
    get() = listener
    set(value) {
        listener = value
    }

internal var ActionDialog.dialogWidth: Int
    get() = width
    set(value) {
        width = value
    }

internal var ActionDialog.dialogHeight: Int
    get() = height
    set(value) {
        height = value
    }

internal var ActionDialog.layoutRes: Int
    get() = layoutResId
    set(value) {
        layoutResId = value
    }

internal var ActionDialog.iconRes: Int
    get() = iconResId
    set(value) {
        iconResId = value
    }

internal var ActionDialog.messageText: String?
    get() = subtitleText
    set(value) {
        subtitleText = value
    }

internal var ActionDialog.cancelableOnTouchOutside: Boolean
    get() = fullScreen
    set(value) {
        fullScreen = value
    }

internal var ActionDialog.cancelableOnBack: Boolean
    get() = autoDismiss
    set(value) {
        autoDismiss = value
    }

/** Write-only: the dialog keeps its dismiss listener to itself. */
internal var ActionDialog.dismissListener: DialogInterface.OnDismissListener?
    get() = throw UnsupportedOperationException("write-only")
    set(value) {
        setOnDismissListener(value)
    }

internal val PregnancyAppProfileFragment.ivArrow: ImageView
    get() = arrowImage

internal val PregnancyAppProfileFragment.llExpandableExtraInfo: LinearLayout
    get() = expandableExtraInfo

internal val PregnancyAppProfileFragment.navigationController: PregnancyAppNavigationController
    get() = getNavigationController()

/** The estimated-birth-date caption. */
internal val ScrollHeaderBinding.captionView: TextView
    get() = textView

/** The header's save bar, shown while the profile is being edited. */
internal val HeaderBinding.headerBar: TextView
    get() = saveButton

/** The partner-app package name the fragment opens. */
internal val PregnancyEndViewModel.openAppEvent
    get() = confirmEvent

internal fun ManagerRegistry.Companion.execute(action: () -> Unit) = ManagerRegistry.runInBackground(action)
