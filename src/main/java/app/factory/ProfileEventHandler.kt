/*
 * Handles profile events picked by an integer selector fixed at construction, each run by a
 * one-argument invoke. Selector 0 checks a picture path and opens the crop screen, and 1 shows the
 * terms-of-use dialog. Selector 2 extends the caption, 3 restarts the app from the splash screen,
 * and 4 opens the onboarding dialog. Selector 5 moves to DATE or defers it behind NAME, 6 shows
 * the header bar, 7 fires doneEvent and any other selector fires shareEvent.
 */
package app.factory

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import app.termsofuse.TermsOfUseDialogFragment
import com.renletix.maccabipregnancy.R
import com.renletix.maccabipregnancy.ui.profile.PregnancyAppProfileFragment
import com.renletix.maccabipregnancy.ui.splash.view.PASplashActivity
import java.io.File

internal class ProfileEventHandler(private val selector: Int, private val fragment: PregnancyAppProfileFragment) : (Any?) -> Unit {

    constructor(fragment: PregnancyAppProfileFragment, selector: Int) : this(selector, fragment)

    override fun invoke(p1: Any?) {
        when (selector) {
            0 -> {
                // The cast checks only that p1 is a Pair, because the element types are erased.
                // Only first, the path, is read, and the Boolean in second goes unused.
                val picturePath: Pair<String?, Boolean> = p1 as Pair<String?, Boolean>
                // A null or empty path, a missing file and an empty URI string each lead to the
                // same error toast.
                if (picturePath.first.isNullOrEmpty()) {
                    Toast.makeText(fragment.context, fragment.getString(R.string.error_loading_picture), Toast.LENGTH_SHORT).show()
                } else {
                    val picture = File(picturePath.first!!)
                    if (picture.exists()) {
                        val url = Uri.fromFile(picture).toString()
                        if (url.isNotEmpty()) {
                            val fileName = picture.name
                            val navController = fragment.navigationController
                            val bundle = Bundle()
                            bundle.putString("extra_image_uri", url)
                            bundle.putString("EXTRA_FOLDER_PATH", "Pictures")
                            bundle.putString("EXTRA_FILE_NAME", fileName)
                            navController.navigate(R.id.pregnancyAppCropPictureFragment, bundle, false)

                            // Visible posts true to arrowEvent, while GONE or INVISIBLE posts
                            // false.
                            if (fragment.llExpandableExtraInfo.visibility == View.VISIBLE) {
                                fragment.profileViewModel?.arrowEvent?.value = true
                            } else {
                                fragment.profileViewModel?.arrowEvent?.value = false
                            }
                        } else {
                            Toast.makeText(fragment.context, fragment.getString(R.string.error_loading_picture), Toast.LENGTH_SHORT)
                                .show()
                        }
                    } else {
                        Toast.makeText(fragment.context, fragment.getString(R.string.error_loading_picture), Toast.LENGTH_SHORT).show()
                    }
                }

            }
            1 -> {
                val fm = fragment.requireActivity().supportFragmentManager
                val termsOfUseFragment = TermsOfUseDialogFragment()
                termsOfUseFragment.show(fm, null)
            }
            2 -> {
                // Each call appends a space and the name to the current caption, so Hello with X
                // becomes Hello X, and a second call gives Hello X X.
                val name = p1 as String?
                fragment.binding!!.captionView.text = StringBuilder().append(fragment.binding!!.captionView.text).append(" ").append(name).toString()
            }
            3 -> {
                fragment.activity?.let {
                    val intent = Intent(it, PASplashActivity::class.java)
                    intent.putExtra("FETCH_CONFIGURATION_BUNDLE", true)
                    // finishAffinity closes this task's activities before the splash activity
                    // starts with FETCH_CONFIGURATION_BUNDLE set to true.
                    it.finishAffinity()
                    it.startActivity(intent)
                }

            }
            4 -> {
                fragment.navigationController.navigate(
                    R.id.action_pregnancyAppProfileFragment_to_pAOnBoardingDialogFragment,
                    null,
                    false)
            }
            5 -> {
                fragment.profileViewModel?.run {
                    // This is the same NAME deferral as the obvatia and save actions, here for
                    // DATE.
                    if (editSection == ProfileViewModel.Section.NAME) {
                        pendingSection = ProfileViewModel.Section.DATE
                        nameSectionEvent.value = null
                    } else {
                        editSection = ProfileViewModel.Section.DATE
                        dateSectionEvent.value = null
                    }
                    isDirty = true
                    refreshEvent.value = null
                }
            }
            6 -> {
                fragment.binding!!.header.headerBar.visibility = View.VISIBLE
            }
            7 -> {
                fragment.activityViewModel?.doneEvent?.value = null
            }
            else -> {
                // Every selector outside 0 to 7 fires shareEvent.
                fragment.activityViewModel?.shareEvent?.value = null
            }
        }
    }

}
