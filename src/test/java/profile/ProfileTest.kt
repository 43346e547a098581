/*
 * Tests the profile fragment reached through home's avatar. Each test edits through the real
 * fields, pickers and dialogs, then checks the screen texts and the UserDataManager keys in the
 * "obnetec_online" preferences. The companion's helpers are shared with ProfilePictureTest:
 * settle, openProfile, shown, texts, prefs and clickDialogButton. Name edits begin with a touch on
 * the field, so typeName sends one before setting the text. pickDate's null branch cancels the
 * picker instead of choosing a day.
 */
package profile

import android.app.DatePickerDialog
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import app.termsofuse.TermsOfUseDialogFragment
import com.renletix.maccabipregnancy.R
import com.renletix.maccabipregnancy.keptclasses.api.UserDataManager
import com.renletix.maccabipregnancy.ui.main.view.PregnancyAppMainFragment
import com.renletix.maccabipregnancy.ui.profile.PregnancyAppProfileFragment
import com.renletix.maccabipregnancy.ui.splash.view.PASplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import start.StartApp
import start.launchHome
import java.util.Calendar

/** The profile edits name, date and fetus count, refuses an empty name, ends the pregnancy, shows the terms and opens the partner apps. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    companion object {
        /**
         * Three settle rounds, used after each click in both profile test classes.
         */
        fun settle() = StartApp.settle(3)

        /** Home for "דנה" (last period 100 days ago), then the profile through the avatar. */
        fun openProfile(): FragmentActivity {
            val activity = launchHome(100)
            activity.findViewById<View>(R.id.avatar).performClick()
            settle()
            shown<PregnancyAppProfileFragment>(activity)
            return activity
        }

        /**
         * reified keeps T at runtime for filterIsInstance. single() throws unless exactly one
         * shown fragment is a T.
         */
        inline fun <reified T> shown(activity: FragmentActivity): T = StartApp.shownFragments(activity).filterIsInstance<T>().single()

        fun texts(activity: FragmentActivity) = StartApp.texts(activity.window.decorView)

        /**
         * The preferences file where the tests read the UserDataManager keys.
         */
        fun prefs(activity: FragmentActivity) = activity.getSharedPreferences("obnetec_online", Context.MODE_PRIVATE)

        /**
         * Clicks a view by id inside the most recently shown dialog, then settles.
         */
        fun clickDialogButton(id: Int) {
            ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()
            settle()
        }
    }

    /** A finger on the name field starts its editing; then the text is typed. */
    private fun typeName(activity: FragmentActivity, name: String) {
        val field = activity.findViewById<EditText>(R.id.nameTextInputEditText)
        val now = SystemClock.uptimeMillis()
        // A single ACTION_DOWN at (5, 5) with down and event time both now. No ACTION_UP follows.
        field.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        field.setText(name)
    }

    /** Taps the date field (which first finishes the name) and answers its picker. */
    private fun pickDate(activity: FragmentActivity, daysAgo: Int?) {
        activity.findViewById<View>(R.id.textInputEditText).performClick(); settle()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // A null daysAgo cancels the picker through its negative button and settles. let turns the
        // click's Boolean into Unit for the return.
        if (daysAgo == null) return picker.getButton(DialogInterface.BUTTON_NEGATIVE).performClick().let { settle() }
        // Today minus daysAgo. Calendar.MONTH is zero-based, as updateDate expects, so it is
        // passed through unchanged.
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -daysAgo) }
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH))
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick(); settle()
    }

    @Test
    fun editedNameDateAndFetusCountAreSavedAndHomeShowsThem() {
        val activity = openProfile()
        typeName(activity, "מיכל")
        pickDate(activity, 70)
        (activity.findViewById<ViewGroup>(R.id.numberPickerView).getChildAt(1)).performClick(); settle()
        val save = activity.findViewById<View>(R.id.bSaveButton)
        // The save button is expected visible once the fields have been edited.
        assertEquals(View.VISIBLE, save.visibility)
        save.performClick(); settle()

        shown<PregnancyAppMainFragment>(activity)
        val texts = texts(activity)
        // The date picked 70 days back gives 70 / 7 = week 10 at home. The greeting text must end
        // with the new name.
        assertTrue(texts.toString(), texts.any { it.endsWith("מיכל") } && texts.contains("You are in week 10"))
        // Clicking child 1 of the number picker stores 2 as the fetus count.
        assertEquals(2, prefs(activity).getInt(UserDataManager.PREGNANCY_APP_NUM_OF_OBVATIA_KEY, 0))
    }

    @Test
    fun emptyNameIsRefusedAndLeavingWithoutSavingKeepsTheStoredProfile() {
        val activity = openProfile()
        typeName(activity, "")
        activity.findViewById<View>(R.id.bSaveButton).performClick(); settle()
        // An empty name leaves the profile open and shows the too-short error text.
        assertTrue(texts(activity).contains(activity.getString(R.string.pregnancy_app_name_text_too_short_error)))
        shown<PregnancyAppProfileFragment>(activity)

        // A valid name is taken when the date is tapped; leaving then asks first and drops it.
        typeName(activity, "מיכל")
        // Canceling the picker still counts: tapping the date field has already taken the typed
        // name.
        pickDate(activity, null)
        activity.onBackPressed(); settle()
        shown<PregnancyAppProfileFragment>(activity)
        // Back with unsaved edits asks first. The positive button leaves without saving, so the
        // earlier name stays both on home and in the preferences.
        clickDialogButton(R.id.btn_positive)
        shown<PregnancyAppMainFragment>(activity)
        assertTrue(texts(activity).any { it.endsWith("דנה") })
        assertEquals("דנה", prefs(activity).getString(UserDataManager.PREGNANCY_APP_USER_NAME_KEY, null))
    }

    @Test
    fun finishingThePregnancyResetsItAndRestartsAtTheSplash() {
        val activity = openProfile()
        activity.findViewById<View>(R.id.tvEndPregnancyAction).performClick(); settle()
        clickDialogButton(R.id.btn_positive)

        val restart = shadowOf(activity).nextStartedActivity
        assertEquals(PASplashActivity::class.java.name, restart.component!!.className)
        // The restart must go to the splash with FETCH_CONFIGURATION_BUNDLE true, while the
        // profile's activity finishes.
        assertTrue(restart.getBooleanExtra("FETCH_CONFIGURATION_BUNDLE", false))
        assertTrue(activity.isFinishing)
        // The reset runs in the background.
        repeat(10) { if (prefs(activity).getLong(UserDataManager.PREGNANCY_APP_LAST_PERIOD_DATE_KEY, -1) != 0L) settle() }
        assertEquals(0L, prefs(activity).getLong(UserDataManager.PREGNANCY_APP_LAST_PERIOD_DATE_KEY, -1))
        assertTrue(prefs(activity).getBoolean(UserDataManager.PREGNANCY_APP_HAS_USER_INITIATED_END_OF_PREGNANCY_KEY, false))
    }

    @Test
    fun moreShowsTheTermsAndOpensAPartnerAppOrItsStorePage() {
        val activity = openProfile()
        activity.findViewById<View>(R.id.llExpandableExtraInfoAction).performClick(); settle()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.llExpandableExtraInfo).visibility)
        activity.findViewById<View>(R.id.tvTermsOfUse).performClick(); settle()
        // The terms dialog must be added to the activity's fragment manager.
        assertTrue(activity.supportFragmentManager.fragments.single { it is TermsOfUseDialogFragment }.isAdded)

        activity.findViewById<View>(R.id.ibObnetecApp).performClick(); settle()
        // With the partner app not installed, the tap opens its store page as an ACTION_VIEW web
        // URL.
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://play.google.com/store/apps/details?id=com.renletix.obnetec", store.dataString)

        // An installed partner app is launched instead.
        val kids = "obnetec.childworld"
        val packageManager = shadowOf(activity.packageManager)
        // Installing the package alone gives it no launch entry. A launcher activity with a
        // MAIN/LAUNCHER filter is added, so a launch intent for the package can resolve to it.
        packageManager.installPackage(PackageInfo().apply {
            packageName = kids
            applicationInfo = ApplicationInfo().apply { packageName = kids; enabled = true }
        })
        val launcher = ComponentName(kids, "$kids.Main")
        packageManager.addActivityIfNotPresent(launcher)
        packageManager.addIntentFilterForActivity(launcher, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        activity.findViewById<View>(R.id.ibObnetecKidsApp).performClick(); settle()
        // The started component must be that launcher activity rather than a store page.
        assertEquals(launcher, shadowOf(activity).nextStartedActivity.component)
    }
}
