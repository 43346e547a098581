/*
 * Drives the registration wizard end to end under Robolectric: each test starts the stub server,
 * launches the app, taps through the screens and checks what is shown and what lands in the
 * "obnetec_online" shared preferences. The companion's helpers are shared with OnboardingTest.
 * launchPastTheIntro ends the intro video through its completion listener. settle runs the main
 * looper in three rounds, and shown asserts that exactly one visible fragment of a type is on
 * screen. Every step clicks, then settles, then checks, because navigation and saving only
 * complete once the looper has run.
 */
package registration

import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.termsofuse.TermsOfUseDialogFragment
import com.renletix.maccabipregnancy.R
import com.renletix.maccabipregnancy.keptclasses.api.UserDataManager
import com.renletix.maccabipregnancy.ui.main.view.PregnancyAppMainFragment
import com.renletix.maccabipregnancy.ui.onboarding.view.PAOnBoardingIntroFragment
import com.renletix.maccabipregnancy.ui.registration.container.view.PARegistrationFirstPregnancyContainerFragment
import com.renletix.maccabipregnancy.ui.registration.container.view.PARegistrationAdditionalPregnancyContainerFragment
import com.renletix.maccabipregnancy.ui.registration.intro.view.PAIntroAdditionalPregnancyFragment
import com.renletix.maccabipregnancy.ui.registration.lastperioddate.view.PregnancyAppLastPeriodDateFragment
import com.renletix.maccabipregnancy.ui.registration.obvatia.view.PregnancyAppFetusFragment
import com.renletix.maccabipregnancy.ui.registration.username.view.PregnancyAppUserNameFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import start.StartApp
import start.StubServerProcess
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.concurrent.TimeUnit

/** The router's ended-pregnancy route, and registering after the intro or after an ended pregnancy. */
@RunWith(RobolectricTestRunner::class)
class RegistrationTest {

    /**
     * With the last period set 100 days back, home is expected to show week 14, since 100 days is
     * 14 full weeks plus 2 days.
     */
    @Test
    fun firstTimeUserRegistersAndHomeShowsWeek14() {
        val activity = launchPastTheIntro()
        shown<PARegistrationFirstPregnancyContainerFragment>(activity)
        val next = activity.findViewById<View>(R.id.nextButton)
        val termsPanel = activity.findViewById<View>(R.id.termsOfUsePanel)
        // The terms panel stays hidden until a fetus count is picked, and is checked as visible
        // after that choice.
        assertEquals(View.GONE, termsPanel.visibility)

        // Name: an empty one and a leading "-" are refused; Hebrew letters are taken.
        next.performClick(); settle()
        // Next with an empty name keeps the wizard on the name step and shows the too-short error.
        shown<PregnancyAppUserNameFragment>(activity)
        assertEquals(activity.getString(R.string.pregnancy_app_name_text_too_short_error), text(activity, R.id.errorTextView))
        val name = activity.findViewById<EditText>(R.id.nameTextInputEditText)
        // A lone "-" is stripped as it is typed, so the field ends empty and the error switches to
        // the Hebrew one.
        name.setText("-")
        assertEquals("", name.text.toString())
        assertEquals(activity.getString(R.string.pregnancy_app_name_should_be_hebrew_error), text(activity, R.id.errorTextView))
        // The filter's rules: Hebrew letters, and space, "-" and "'" after the first letter; 15 at most.
        mapOf("Noa" to "", "'נועה" to "נועה", "נועה בת-שבע" to "נועה בת-שבע", "אבגדהוזחטיכלמנסע" to "אבגדהוזחטיכלמנס")
            .forEach { (typed, kept) -> name.setText(typed); assertEquals(typed, kept, name.text.toString()) }
        // A valid Hebrew name clears the error text to an empty string.
        name.setText("נועה")
        assertEquals("", text(activity, R.id.errorTextView))
        next.performClick(); settle()

        // Previous steps back to the name, still filled in; next moves on again.
        shown<PregnancyAppLastPeriodDateFragment>(activity)
        // The name must survive going back, because the wizard keeps its steps' input.
        activity.findViewById<View>(R.id.previousButton).performClick(); settle()
        shown<PregnancyAppUserNameFragment>(activity)
        assertEquals("נועה", text(activity, R.id.nameTextInputEditText))
        next.performClick(); settle()

        // Last period: tapping the field opens the picker between 335 days ago and today.
        shown<PregnancyAppLastPeriodDateFragment>(activity)
        // The picker's bounds are compared within a minute of now, because the app computes them
        // at tap time, a moment after this test's clock reading.
        activity.findViewById<View>(R.id.textInputEditText).performClick(); settle()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        val now = System.currentTimeMillis()
        assertTrue(Math.abs(picker.datePicker.maxDate - now) < TimeUnit.MINUTES.toMillis(1))
        assertTrue(Math.abs(picker.datePicker.minDate - (now - TimeUnit.DAYS.toMillis(335))) < TimeUnit.MINUTES.toMillis(1))
        // 100 days back lies inside the 335-day range and gives the week 14 checked at home.
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -100) }
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH))
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick(); settle()
        // The chosen day is written into the field as dd/MM/yyyy.
        assertEquals(SimpleDateFormat("dd/MM/yyyy").format(day.time), text(activity, R.id.textInputEditText))
        next.performClick(); settle()

        // Fetuses: one; the terms of use open from their link and close again.
        val fetus = shown<PregnancyAppFetusFragment>(activity)
        // views[0] is the first choice, one fetus, which is the count of 1 saved below.
        fetus.binding!!.numberPicker.views[0].performClick(); settle()
        assertEquals(View.VISIBLE, termsPanel.visibility)
        val terms = activity.findViewById<TextView>(R.id.termsOfUseText)
        (terms.text as Spanned).getSpans(0, terms.text.length, ClickableSpan::class.java).single().onClick(terms)
        settle()
        // The terms dialog sits among the activity's own fragments, so it is looked up there and
        // not through shown.
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<TermsOfUseDialogFragment>().single()
        dialog.requireView().findViewById<View>(R.id.termsOfUseCloseButton).performClick(); settle()
        assertTrue(activity.supportFragmentManager.fragments.none { it is TermsOfUseDialogFragment })
        next.performClick()
        // Saving finishes off the main thread, so ten settles are given; each settle sleeps 3 ×
        // 100 ms, about 3 seconds in all.
        repeat(10) { settle() }

        // Saved through UserDataManager; home shows week 14 and her name.
        val prefs = activity.getSharedPreferences("obnetec_online", Context.MODE_PRIVATE)
        // The saved values are read straight from the same prefs file UserDataManager writes.
        assertEquals("נועה", prefs.getString(UserDataManager.PREGNANCY_APP_USER_NAME_KEY, null))
        assertEquals(1, prefs.getInt(UserDataManager.PREGNANCY_APP_NUM_OF_OBVATIA_KEY, 0))
        shown<PregnancyAppMainFragment>(activity)
        val texts = StartApp.texts(activity.window.decorView)
        // The word boundaries keep numbers such as 114 or 140 from matching, and the texts list is
        // passed as the failure message.
        assertTrue(texts.toString(), texts.any { Regex("\\b14\\b").containsMatchIn(it) })
        assertTrue(texts.toString(), texts.any { it.contains("נועה") })
    }

    /** A user who ended a pregnancy (and is not registered) is offered an additional one by name. */
    @Test
    fun endedPregnancyOpensAdditionalIntroAndItsWizard() {
        // Only the name and the ended-pregnancy flag are seeded, with no last period, so the app
        // routes to the additional-pregnancy intro. commit writes them synchronously before
        // launch.
        RuntimeEnvironment.getApplication().getSharedPreferences("obnetec_online", Context.MODE_PRIVATE).edit()
            .putString(UserDataManager.PREGNANCY_APP_USER_NAME_KEY, "דנה")
            .putBoolean(UserDataManager.PREGNANCY_APP_HAS_USER_INITIATED_END_OF_PREGNANCY_KEY, true)
            .commit()
        StubServerProcess.start()
        val activity = StartApp.launch() as FragmentActivity

        shown<PAIntroAdditionalPregnancyFragment>(activity)
        // The intro title greets the user by the seeded name.
        assertTrue(text(activity, R.id.tvIntroTitle).contains("דנה"))
        activity.findViewById<View>(R.id.btnBegin).performClick(); settle()

        // The additional wizard asks only for the last period and the number of fetuses.
        shown<PARegistrationAdditionalPregnancyContainerFragment>(activity)
        // The additional wizard opens straight on the last-period step and skips the name.
        shown<PregnancyAppLastPeriodDateFragment>(activity)
        activity.findViewById<View>(R.id.textInputEditText).performClick(); settle()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -100) }
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH))
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick(); settle()
        val next = activity.findViewById<View>(R.id.nextButton)
        next.performClick(); settle()
        // views[1] is the second choice, which is saved as 2 fetuses.
        shown<PregnancyAppFetusFragment>(activity).binding!!.numberPicker.views[1].performClick(); settle()
        next.performClick()
        repeat(10) { settle() }

        val prefs = activity.getSharedPreferences("obnetec_online", Context.MODE_PRIVATE)
        assertEquals(2, prefs.getInt(UserDataManager.PREGNANCY_APP_NUM_OF_OBVATIA_KEY, 0))
        assertEquals("דנה", prefs.getString(UserDataManager.PREGNANCY_APP_USER_NAME_KEY, null))
        // The default is true, so this passes only if the flag was written back as false.
        assertFalse(prefs.getBoolean(UserDataManager.PREGNANCY_APP_HAS_USER_INITIATED_END_OF_PREGNANCY_KEY, true))
        shown<PregnancyAppMainFragment>(activity)
    }

    /** One press of the Enter key on the name moves the wizard one step, to the last period. */
    @Test
    fun enterOnTheNameMovesOneStep() {
        val activity = launchPastTheIntro()
        shown<PregnancyAppUserNameFragment>(activity)
        val name = activity.findViewById<EditText>(R.id.nameTextInputEditText)
        name.setText("נועה")
        // A full press, down then up, must still move only one step, to the last period and not on
        // to the fetuses.
        name.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        name.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
        settle()
        shown<PregnancyAppLastPeriodDateFragment>(activity)
    }

    companion object {
        /**
         * Three looper rounds, each idling 100 ms of looper time and sleeping 100 ms so that
         * background threads can post.
         */
        fun settle() = StartApp.settle(3)

        /** Starts the app for a first-time user and ends the intro video (its completion listener). */
        fun launchPastTheIntro(): FragmentActivity {
            StubServerProcess.start()
            val activity = StartApp.launch() as FragmentActivity
            val intro = shown<PAOnBoardingIntroFragment>(activity)
            // Calling the completion listener with a null player plays the end of the video, which
            // moves the app on to registration.
            shadowOf(intro.binding.videoView).onCompletionListener.onCompletion(null)
            settle()
            return activity
        }

        inline fun <reified T : Fragment> shown(activity: FragmentActivity): T {
            val fragments = StartApp.shownFragments(activity)
            // singleOrNull gives null both when none and when two are visible, and either case
            // fails with the visible fragments listed.
            return fragments.filterIsInstance<T>().singleOrNull()
                ?: throw AssertionError("${T::class.java.simpleName} not shown: $fragments")
        }

        /**
         * Reads a view's text as a plain string for comparison.
         */
        fun text(activity: FragmentActivity, id: Int): String = activity.findViewById<TextView>(id).text.toString()
    }
}
