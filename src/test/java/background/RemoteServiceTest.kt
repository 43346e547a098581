package background

import android.content.Intent
import com.renletix.obnetec.RemoteService
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app's bound service is registered, so a client's intent for it reaches it. */
@RunWith(RobolectricTestRunner::class)
class RemoteServiceTest {

    @Test
    fun theManifestRegistersRemoteService() {
        val app = RuntimeEnvironment.getApplication()
        assertNotNull(app.packageManager.resolveService(Intent().setClassName(app, RemoteService::class.java.name), 0))
    }
}
