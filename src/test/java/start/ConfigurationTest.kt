package start

import android.content.Intent
import app.ui.widget.ActionDialog
import com.renletix.maccabipregnancy.R
import com.renletix.maccabipregnancy.ui.splash.view.PASplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import java.io.File

/** The remote configuration the app fetches on every return to the foreground, from the stand-in server. */
// Its own sandbox (the other tests use the default graphics mode): the process lifecycle is a
// static that Robolectric keeps from the first application of a sandbox, so the whole flow runs in
// one test.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ConfigurationTest {

    private val data = File.createTempFile("stub-data", ".json").apply { deleteOnExit() }

    /** Writes the stand-in's configuration: the minimum version and the maintenance flag. */
    private fun configure(minimumVersion: String, maintenance: Boolean) {
        data.writeText(File("stubs/stub-data.json").readText()
            .replace(Regex("(\"min_android_version_supported\"\\s*:\\s*)\"[^\"]*\""), "$1\"$minimumVersion\"")
            .replace(Regex("(\"general_maintenance_android\"\\s*:\\s*)\\w+"), "$1$maintenance"))
    }

    private fun shownDialog() = (ShadowDialog.getLatestDialog() as ActionDialog?)?.takeIf { it.isShowing }

    @Test
    fun forceUpdateLeadsToTheStoreAFailedFetchClearsItAndMaintenanceRestartsAtTheSplash() {
        configure("9.0", false)
        StubServerProcess.start(data)
        StartApp.launch()
        StartApp.backgroundAndReturn()
        assertTrue(shownDialog() != null)

        // A fetch that fails (the stand-in cannot read its data) publishes NORMAL: the dialog goes.
        data.writeText("{")
        StartApp.backgroundAndReturn()
        assertTrue(shownDialog() == null)

        configure("9.0", false)
        StartApp.backgroundAndReturn()
        val activity = StartApp.controller.get()
        shownDialog()!!.findViewById<android.view.View>(R.id.btn_positive).performClick()
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://play.google.com/store/apps/details?id=com.example.app", store.dataString)

        configure("4.14.0", true)
        StartApp.backgroundAndReturn()
        shownDialog()!!.findViewById<android.view.View>(R.id.btn_positive).performClick()
        val splash = shadowOf(activity).nextStartedActivity
        assertEquals(PASplashActivity::class.java.name, splash.component!!.className)
        assertTrue(splash.getBooleanExtra("FETCH_CONFIGURATION_BUNDLE", false))
        assertTrue(activity.isFinishing)
        assertTrue(ShadowLog.getLogsForTag("Logout").any { it.msg == "Finished executing mandatory logout actions" })
    }
}
