package background

import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import start.StartApp
import start.StubServerProcess

/**
 * Diagnostics: the app's calls are logged into Room and uploaded in pages to the stand-in server;
 * the crash reporter's log holds the app session id the records carry.
 */
// A sandbox of its own, as a fresh process: the process lifecycle and Firebase's app are statics
// that an earlier test's application would leave behind.
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["background"])
class LogUploadTest {

    /** The uploaded records of this app: those whose session id its crash reporter logged. */
    private fun uploadedRecordsOfThisApp(): List<JSONObject> {
        val crashLogs = RuntimeEnvironment.getApplication().filesDir.walk().filter { it.isFile }
            .map { it.readBytes().toString(Charsets.ISO_8859_1) }.joinToString()
        return StubServerProcess.records("stub/logs")
            .filter { crashLogs.contains("Session id: " + it.getString("mac_app_session_id")) }
    }

    @Test
    fun theConfigurationCallIsLoggedAndUploadedOnTheSyncTimerUnderTheCrashReportersSessionId() {
        StubServerProcess.start()
        StartApp.launch()

        // The sync's timer sends the stored page 30 s after the start.
        var records = emptyList<JSONObject>()
        val deadline = System.nanoTime() + 60_000_000_000L
        while (records.none { it.getString("mac_response_status_code") == "200" } && System.nanoTime() < deadline) {
            StartApp.settle()
            Thread.sleep(900)
            records = uploadedRecordsOfThisApp()
        }
        assertTrue(records.toString(), records.any {
            it.getString("description") == "Sending Network Request" && it.getString("mac_request_method") == "get" &&
                it.getString("mac_request_url") == "https://service.example/umbraco/api/preg_configuration"
        })
        assertTrue(records.toString(), records.any {
            it.getString("description") == "Received Success Network Response" &&
                it.getString("mac_response_url").endsWith("/umbraco/api/preg_configuration")
        })
    }
}
