/*
 * Handles profile actions picked by an integer selector fixed at construction, each run by a
 * one-argument invoke. Selectors 0 and 3 build the save-profile and finish-pregnancy dialogs,
 * whose confirm buttons lead to ProfileDialogClickListener. Selectors 1 and 4 drive the arrow and
 * the extra-info panel through ViewAnimations, chaining CollapseAnimationListener into
 * ExpandAnimationListener. Selector 2 launches an installed app or opens its store page, and 5, 6
 * and 8 move the profile view model between edit sections. Selector 8 resumes whatever the NAME
 * deferral stored in pendingSection, 7 presses back, and any other selector fires a save event.
 */
package app.factory

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.ViewGroup
import app.login.TaggedDispatcher
import app.storage.ViewAnimations
import app.ui.widget.ActionDialog
import app.ui.widget.DialogButton
import com.renletix.maccabipregnancy.R
import com.renletix.maccabipregnancy.ui.profile.PregnancyAppProfileFragment

internal class ProfileActionHandler(private val selector: Int, private val fragment: PregnancyAppProfileFragment) : (Any?) -> Unit {

    /**
     * Takes the same two parameters in swapped order and builds the same handler.
     */
    constructor(fragment: PregnancyAppProfileFragment, selector: Int) : this(selector, fragment)

    /**
     * The expected type of p1 depends on the selector: a Boolean for 1 and 4, a package-name
     * String for 2, and ignored otherwise. Any other type fails at the cast with
     * ClassCastException.
     */
    override fun invoke(p1: Any?) {
        when (selector) {
            0 -> {
                // With no attached activity the dialog is skipped, so the requireActivity call
                // below always finds one.
                fragment.activity ?: return
                val completeDialog = ProfileDialogClickListener(0, fragment)
                val positiveButton = DialogButton()
                positiveButton.textRes = R.string.pregnancy_app_save_profile_dialog_positive_button_text
                positiveButton.action = completeDialog
                // The negative button runs TaggedDispatcher(3) rather than a
                // ProfileDialogClickListener.
                val dismissDialog = TaggedDispatcher(3)
                val negativeButton = DialogButton()
                negativeButton.textRes = R.string.pregnancy_app_save_profile_dialog_negative_button_text
                negativeButton.action = dismissDialog
                val context = fragment.requireActivity()
                // The width is computed in integer math. A screen 1080 px wide gives 972, and 1081
                // gives 9729 / 10 = 972 after truncation.
                val dialogWidth = context.resources.displayMetrics.widthPixels * 9 / 10
                val title = context.getString(R.string.pregnancy_app_save_profile_dialog_title)
                val message = context.getString(R.string.pregnancy_app_save_profile_dialog_body)
                val dialog = ActionDialog(context, 0)
                dialog.dialogWidth = dialogWidth
                dialog.dialogHeight = ViewGroup.LayoutParams.WRAP_CONTENT
                dialog.layoutRes = R.layout.dialog_custom
                dialog.iconRes = R.drawable.ic_attention_small
                dialog.titleText = title
                dialog.messageText = message
                dialog.negativeButton = negativeButton
                dialog.positiveButton = positiveButton
                dialog.cancelableOnTouchOutside = false
                dialog.cancelableOnBack = false
                dialog.dismissListener = null
                dialog.show()
            }
            1 -> {
                // On true, the arrow turns from 0 to 180 with duration 300, then the chained
                // listeners expand the panel and scroll to it. On false, the panel collapses while
                // the arrow rotates back at the same time.
                if (p1 as Boolean) {
                    val expandAnimationListener = ExpandAnimationListener(true, fragment)
                    val animationListener = CollapseAnimationListener(fragment, expandAnimationListener)
                    ViewAnimations.rotateImage(fragment.ivArrow, 300, 0.0f, 180.0f, animationListener)
                } else {
                    ViewAnimations.collapse(fragment.llExpandableExtraInfo, null)
                    ViewAnimations.rotateImage(fragment.ivArrow, 300, 180.0f, -0.0f, null)
                }
            }
            2 -> {
                val url = p1 as String
                val activity = fragment.activity!!
                val manager = activity.packageManager
                // GET_ACTIVITIES asks for activity info on each package, but only packageName and
                // applicationInfo are read here.
                val apps = manager.getInstalledPackages(PackageManager.GET_ACTIVITIES)
                // Launch the app if it is installed and enabled, otherwise open its store page
                for (i in apps.indices) {
                    val packageInfo = apps[i]
                    val packageName = packageInfo.packageName
                    // A package that is installed but disabled falls through the loop and gets the
                    // store page, as a missing one does.
                    if (packageName == url) {
                        if (packageInfo.applicationInfo!!.enabled) {
                            val launchIntent = manager.getLaunchIntentForPackage(url)
                            activity.startActivity(launchIntent)
                            return
                        }
                    }
                }

                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse("https://play.google.com/store/apps/details?id=$url")
                    // Pinning the intent to the Play Store app's package keeps the details page
                    // out of a browser chooser.
                    setPackage("com.android.vending")
                }
                activity.startActivity(intent)
            }
            3 -> {
                val activity = fragment.activity ?: return
                val resources = activity.resources
                val displayMetrics = resources.displayMetrics
                val dialogWidth = displayMetrics.widthPixels * 9 / 10
                val title = activity.getString(R.string.pa_finish_pregnancy_dialog_title)
                val message = activity.getString(R.string.pa_finish_pregnancy_dialog_body)
                // Selector 1 makes the confirm button take the finish-pregnancy path of
                // ProfileDialogClickListener.
                val completeDialog = ProfileDialogClickListener(1, fragment)
                val positiveButton = DialogButton()
                positiveButton.textRes = R.string.pa_got_it
                positiveButton.action = completeDialog
                val negativeButton = DialogButton()
                negativeButton.textRes = R.string.cancel
                negativeButton.action = null
                val dialog = ActionDialog(activity, 0)
                dialog.dialogWidth = dialogWidth
                dialog.dialogHeight = ViewGroup.LayoutParams.WRAP_CONTENT
                dialog.layoutRes = R.layout.dialog_custom
                dialog.iconRes = R.drawable.ic_attention_small
                dialog.titleText = title
                dialog.messageText = message
                dialog.negativeButton = negativeButton
                dialog.positiveButton = positiveButton
                dialog.cancelableOnTouchOutside = false
                dialog.cancelableOnBack = false
                dialog.dismissListener = null
                dialog.show()

            }
            4 -> {
                // Only true does anything. Duration 0 turns the arrow straight to 180, and the
                // panel then expands with a listener built with false, so no scroll follows.
                if (p1 as Boolean) {
                    val expandAnimationListener = ExpandAnimationListener(false, fragment)
                    val animationListener = CollapseAnimationListener(fragment, expandAnimationListener)
                    ViewAnimations.rotateImage(fragment.ivArrow, 0, 0.0f, 180.0f, animationListener)
                }
            }
            5 -> {
                // Enters NAME directly, with no pending check, marks the profile dirty and fires
                // refreshEvent. A null view model skips all of it.
                fragment.profileViewModel?.run {
                    editSection = ProfileViewModel.Section.NAME
                    isDirty = true
                    refreshEvent.value = null
                }
            }
            6 -> {
                fragment.profileViewModel?.run {
                    // This is the same deferral as for saving: while NAME is edited, OBVATIA waits
                    // in pendingSection. isDirty and the refresh are set in both cases.
                    if (editSection == ProfileViewModel.Section.NAME) {
                        pendingSection = ProfileViewModel.Section.OBVATIA
                        nameSectionEvent.value = null
                    } else {
                        editSection = ProfileViewModel.Section.OBVATIA
                        obvatiaSectionEvent.value = null
                    }
                    isDirty = true
                    refreshEvent.value = null
                }
            }
            7 -> {
                fragment.activity?.onBackPressed()
            }
            8 -> {
                // Continue with the section that was requested while the name was being edited
                fragment.profileViewModel?.run {
                    // Only OBVATIA, DATE and SAVE are resumed. Any other pending value, NAME
                    // included, does nothing.
                    when(pendingSection) {
                        ProfileViewModel.Section.OBVATIA -> {
                            editSection = ProfileViewModel.Section.OBVATIA
                            obvatiaSectionEvent.value = null
                        }
                        ProfileViewModel.Section.DATE -> {
                            editSection = ProfileViewModel.Section.DATE
                            dateSectionEvent.value = null
                        }
                        // Matches the direct branch of the save button: it commits the data,
                        // clears isDirty and signals that the save completed.
                        ProfileViewModel.Section.SAVE -> {
                            editSection = ProfileViewModel.Section.SAVE
                            profileDataManager.commitData()
                            isDirty = false
                            saveCompletedEvent.value = null
                        }
                        else -> {}
                    }
                }
            }
            else -> {
                // Any selector outside 0 to 8, negatives included, fires the activity-level
                // saveEvent if that view model exists.
                fragment.activityViewModel?.saveEvent?.value = null
            }
        }
    }

}
