package timers

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.fetusmovementdialogs.ZenriVex30MinutesNoActionDialogFragment
import app.fetusmovementdialogs.ZenriVexSuccessDialogFragment
import app.zenrivex.ZenriVexState
import app.zenrivex.ZenriVexTimer
import com.renletix.maccabipregnancy.R
import com.renletix.maccabipregnancy.ui.pelriria.fetusmovementslobby.view.PelriRiaActivity
import com.renletix.maccabipregnancy.ui.pelriria.fetusmovementslobby.view.PelriRiaFragment
import start.freshDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import start.StartApp
import start.launchHome

/** The fetus-movement counter, from home's button. */
@RunWith(RobolectricTestRunner::class)
class FetusMovementsTest {

    @Test
    fun threeMovementsEndInSuccessAndThirtyQuietMinutesInTheNoMovementDialog() {
        val activity = openFromHome(R.id.llZenriVexButton)
        val lobby = StartApp.shownFragments(activity).filterIsInstance<PelriRiaFragment>().single()
        val timer = lobby.viewModel.zenriVexManager as ZenriVexTimer
        val animator = activity.findViewById<View>(R.id.statesAnimatorView)
        val tap = { animator.performClick(); StartApp.settle(5) }

        tap()
        assertTrue(activity.findViewById<View>(R.id.llRunningRoot).isShown)
        assertEquals("30:00", activity.findViewById<android.widget.TextView>(R.id.tvTimer).text.toString())
        repeat(3) { tap() }
        val success = dialog<ZenriVexSuccessDialogFragment>(activity)
        assertTrue(StartApp.texts(success.requireView()).contains(activity.getString(R.string.fetus_movement_success_dialog_title)))
        success.requireView().findViewById<View>(R.id.finishButton).performClick()
        StartApp.settle(5)
        assertTrue(activity.supportFragmentManager.fragments.none { it is ZenriVexSuccessDialogFragment })
        assertEquals(ZenriVexState.IDLE, timer.stateSubject.value)
        assertTrue(activity.findViewById<View>(R.id.llIdleRoot).isShown)

        // A new session with one movement; its start is moved 30 minutes back, as if they passed.
        tap()
        tap()
        timer.startTimeMillis -= 30 * 60 * 1000
        StartApp.settle(20)
        val noMovement = dialog<ZenriVex30MinutesNoActionDialogFragment>(activity)
        assertEquals(ZenriVexState.ENDED_UNSUCCESSFULLY, timer.stateSubject.value)
        assertEquals(1, noMovement.requireArguments().getInt("MOVEMENT_DONE_NUM_ARG"))
        noMovement.requireView().findViewById<View>(R.id.locateObnetecWomenEmergencyButton).performClick()
        val link = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals("https://serguide.health-provider.example/heb/doctors/", link.dataString)
    }

    /** While a count runs, home shows the floating button; its tap opens the counter again. */
    @Test
    fun aRunningCountShowsTheButtonOnHomeAndItsTapReturnsToTheCounter() {
        openFromHome(R.id.llZenriVexButton).findViewById<View>(R.id.statesAnimatorView).performClick()
        StartApp.settle(5)
        backToHome()
        val fab = home.get().findViewById<View>(R.id.fab)
        assertTrue(fab.isShown)
        fab.performClick()
        StartApp.settle(2)
        assertEquals(PelriRiaActivity::class.java.name, shadowOf(home.get()).nextStartedActivity.component!!.className)
    }

    private inline fun <reified T : DialogFragment> dialog(activity: FragmentActivity): T =
        activity.supportFragmentManager.fragments.filterIsInstance<T>().single().also { assertTrue(it.dialog!!.isShowing) }
}

/** Home's controller: a screen opened from it stops it, and [backToHome] brings it back. */
lateinit var home: ActivityController<out Activity>

/**
 * Launches home on a fresh database and opens the screen [button] starts. The lobby's pulse
 * animations repeat forever, so frames run only as the clock moves (settle's idleFor), not within
 * one idle.
 */
fun openFromHome(button: Int): FragmentActivity {
    ShadowChoreographer.setPaused(true)
    freshDatabase()
    launchHome(200)
    home = StartApp.controller
    return openFromHomeAgain(button)
}

/** Taps [button] on home and starts the screen it asks for; home stops behind it. */
fun openFromHomeAgain(button: Int): FragmentActivity {
    val activity = StartApp.openFrom(home.get(), button) as FragmentActivity
    home.pause().stop()
    StartApp.settle(5)
    return activity
}

/** Ends the screen on top of home and brings home back, as the back button does. */
fun backToHome() {
    StartApp.controller.get().finish()
    StartApp.controller.pause().stop().destroy()
    home.restart().resume()
    StartApp.settle(5)
}
