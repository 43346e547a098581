package start

import android.app.Activity
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The start (README): launches the manifest's launcher activity under Robolectric with the
 * stand-in server up, lets the main looper settle, prints what is on screen and writes
 * target/screen.png. The host's part only: the app's own Application and activities do the rest.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        StubServerProcess.start()
        val activity = launch()
        println(describe(activity))
        println("screenshot: " + screenshot(activity).absolutePath)
    }

    companion object {
        /**
         * Launches the launcher activity and follows the activities it starts until none is started
         * for [quiet] of real time (the app's timers run on RxJava's own threads).
         */
        fun launch(quiet: Duration = Duration.ofSeconds(5)): Activity {
            endEarlierRun()
            val context = RuntimeEnvironment.getApplication()
            installProviders(context)
            var activity: Activity = start(context.packageManager.getLaunchIntentForPackage(context.packageName)!!)
            var idleSince = System.nanoTime()
            while (System.nanoTime() - idleSince < quiet.toNanos()) {
                settle()
                val next = shadowOf(activity).nextStartedActivity ?: continue
                val previous = controller
                activity = start(next)
                // The system ends an activity that finished itself once the next one shows.
                if (previous.get().isFinishing) previous.pause().stop().destroy()
                idleSince = System.nanoTime()
            }
            return activity
        }

        /** Creates the manifest's content providers, as the system does when it starts the app. */
        private fun installProviders(context: android.app.Application) {
            val info = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PROVIDERS)
            info.providers.orEmpty().forEach {
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(it.name) as Class<ContentProvider>
                Robolectric.buildContentProvider(type).create(it)
            }
        }

        /** Runs what is due on the main looper [times] times, giving background threads a moment to post. */
        fun settle(times: Int = 1) = repeat(times) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }

        /** The controller of the activity started last, to move it through its lifecycle. */
        lateinit var controller: ActivityController<out Activity>
        private val started = ArrayList<ActivityController<out Activity>>()

        fun start(intent: Intent): Activity {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            controller = Robolectric.buildActivity(type, intent).setup()
            started += controller
            return controller.get()
        }

        /** Taps [button] on [activity] and starts the screen it asks for. */
        fun openFrom(activity: Activity, button: Int): Activity {
            activity.findViewById<View>(button).performClick()
            settle(3)
            return start(shadowOf(activity).nextStartedActivity)
        }

        /**
         * Ends the activities an earlier launch in this JVM left open, as the end of its process would,
         * so that they no longer observe the app's shared database. Robolectric has already reset their
         * windows: removing those afterwards may throw, once the lifecycle has ended.
         */
        private fun endEarlierRun() {
            started.filterNot { it.get().isDestroyed }.forEach {
                val state = (it.get() as? LifecycleOwner)?.lifecycle?.currentState
                runCatching {
                    if (state == Lifecycle.State.RESUMED) it.pause()
                    if (state?.isAtLeast(Lifecycle.State.STARTED) == true) it.stop()
                    it.destroy()
                }
            }
            started.clear()
        }

        /** Sends the app to the background and brings it back, as pressing home and reopening it. */
        fun backgroundAndReturn() {
            controller.pause().stop()
            repeat(10) { settle() }
            controller.restart().resume()
            repeat(10) { settle() }
        }

        fun describe(activity: Activity): String = buildString {
            appendLine("activity: " + activity.javaClass.name)
            shownFragments(activity).forEach { appendLine("fragment: " + it.javaClass.name) }
            texts(activity.window.decorView).forEach { appendLine("text: $it") }
        }

        /** The activity's one navigation graph (its single NavHostFragment). */
        fun navController(activity: FragmentActivity): NavController =
            activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single().navController

        fun shownFragments(activity: Activity): List<Fragment> =
            if (activity is FragmentActivity) fragments(activity.supportFragmentManager.fragments) else emptyList()

        private fun fragments(list: List<Fragment>): List<Fragment> =
            list.filter { it.isVisible }.flatMap { listOf(it) + fragments(it.childFragmentManager.fragments) }

        fun texts(view: View): List<String> = when {
            !view.isShown -> emptyList()
            view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }

        /** The row of [list] that shows [text]. */
        fun row(list: RecyclerView, text: String): View =
            (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains(text) }

        fun screenshot(activity: Activity): File {
            val root = activity.window.decorView
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val file = File("target/screen.png")
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            return file
        }
    }
}
