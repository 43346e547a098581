package start

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The remote configuration the app fetches on every return to the foreground, from the stand-in server. */
// Its own sandbox (the other tests use the default graphics mode): the process lifecycle is a
// static that Robolectric keeps from the first application of a sandbox.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ConfigurationTest {

    @Test
    fun minimumVersionAboveTheAppsShowsTheForceUpdateDialog() {
        val data = File.createTempFile("stub-data", ".json").apply { deleteOnExit() }
        data.writeText(File("stubs/stub-data.json").readText()
            .replace(Regex("(\"min_android_version_supported\"\\s*:\\s*)\"[^\"]*\""), "$1\"9.0\""))
        StubServerProcess.start(data)

        StartApp.launch()
        StartApp.backgroundAndReturn()

        assertTrue(ShadowDialog.getLatestDialog()?.isShowing == true)
    }
}
