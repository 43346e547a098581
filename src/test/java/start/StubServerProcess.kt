package start

import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.net.URL
import java.net.ServerSocket
import java.util.concurrent.TimeUnit

/** Starts stubs/StubServer.java on a free loopback port and points the app's setting at it. */
object StubServerProcess {
    private val started = HashMap<String, String>()

    /** One server per data file; the app's setting points at the one started last. */
    @Synchronized
    fun start(data: File = File("stubs/stub-data.json")): String {
        val url = started.getOrPut(data.absolutePath) { launch(data) }
        System.setProperty(SERVER_PROPERTY, url)
        return url
    }

    private fun launch(data: File): String {
        val port = ServerSocket(0).use { it.localPort }
        val java = File(System.getProperty("java.home"), "bin/java").path
        val process = ProcessBuilder(java, "stubs/StubServer.java", port.toString(), data.path)
            .redirectErrorStream(true).start()
        val reader = process.inputStream.bufferedReader()
        val deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(60)
        while (System.nanoTime() < deadline) {
            val line = reader.readLine() ?: error("stub server ended before it listened")
            if (line.startsWith("StubServer listening")) break
        }
        Thread { reader.forEachLine { } }.apply { isDaemon = true }.start()
        Runtime.getRuntime().addShutdownHook(Thread { process.destroy() })
        return "http://127.0.0.1:$port/"
    }

    /** What the stand-in keeps at its own [path] (e.g. "stub/leads"), read from the server the app's setting points at. */
    fun records(path: String): List<JSONObject> {
        val all = JSONArray(URL(System.getProperty(SERVER_PROPERTY) + path).readText())
        return (0 until all.length()).map { all.getJSONObject(it) }
    }

    const val SERVER_PROPERTY = "app.server"
}
