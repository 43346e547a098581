package registration

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.renletix.maccabipregnancy.R
import com.renletix.maccabipregnancy.ui.onboarding.view.PAOnBoardingCustomNavigationFragment
import com.renletix.maccabipregnancy.ui.onboarding.view.PAOnBoardingDialogFragment
import com.renletix.maccabipregnancy.ui.onboarding.view.PAOnBoardingIntroFragment
import com.renletix.maccabipregnancy.ui.profile.PregnancyAppProfileFragment
import com.renletix.maccabipregnancy.ui.registration.container.view.PARegistrationFirstPregnancyContainerFragment
import navigation.PregnancyAppNavigationController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import registration.RegistrationTest.Companion.launchPastTheIntro
import registration.RegistrationTest.Companion.settle
import registration.RegistrationTest.Companion.shown
import start.StartApp
import start.seedRegisteredUser
import start.StubServerProcess
import java.util.concurrent.TimeUnit

/** The intro plays muted, its sound toggles, skip appears after the delay and leads on; the profile replays it. */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {

    @Test
    fun introMutesUnmutesAndSkipsToRegistration() {
        StubServerProcess.start()
        val activity = StartApp.launch() as FragmentActivity
        val intro = shown<PAOnBoardingIntroFragment>(activity)

        assertTrue(intro.binding.videoView.isSoundMute)
        activity.findViewById<View>(R.id.ivMuteSound).performClick()
        assertFalse(intro.binding.videoView.isSoundMute)

        // The skip text is revealed once the intro's delay has passed.
        val skip = activity.findViewById<View>(R.id.tvSkipVideo)
        assertEquals(View.INVISIBLE, skip.visibility)
        val deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(30)
        while (skip.visibility != View.VISIBLE && System.nanoTime() < deadline) StartApp.settle()
        assertEquals(View.VISIBLE, skip.visibility)
        skip.performClick(); settle()
        shown<PARegistrationFirstPregnancyContainerFragment>(activity)
    }

    @Test
    fun profileReplaysTheIntroInItsDialog() {
        seedRegisteredUser(100)
        StubServerProcess.start()
        val activity = StartApp.launch() as FragmentActivity
        // The home screen's way to the profile (its personal-area sheet is another job's).
        (activity as PregnancyAppNavigationController)
            .navigate(R.id.action_pregnancyAppMainFragment_to_pregnancyAppProfileFragment, null, false)
        settle()
        shown<PregnancyAppProfileFragment>(activity)

        activity.findViewById<View>(R.id.tvWatchOpeningVideo).performClick(); settle()
        val dialog = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<PAOnBoardingDialogFragment>().single()
        val video = dialog.childFragmentManager.fragments.filterIsInstance<PAOnBoardingCustomNavigationFragment>().single()
        assertTrue(dialog.requireDialog().isShowing)

        // The replay ends: the fade runs, then the dialog closes and the profile is back.
        shadowOf(video.binding.videoView).onCompletionListener.onCompletion(null)
        repeat(5) { settle() }
        assertFalse(dialog.isAdded)
        shown<PregnancyAppProfileFragment>(activity)
    }

    /** The intro stays behind the registration; the app going to the background saves its state too. */
    @Test
    fun registrationAfterTheIntroSurvivesTheAppGoingToTheBackground() {
        val activity = launchPastTheIntro()
        shown<PARegistrationFirstPregnancyContainerFragment>(activity)

        StartApp.controller.pause().stop().saveInstanceState(Bundle())
        StartApp.controller.restart().resume()
        settle()
        shown<PARegistrationFirstPregnancyContainerFragment>(activity)
    }
}
