package start

import java.io.File
import java.net.ServerSocket
import java.util.concurrent.TimeUnit

/** Starts stubs/StubServer.java on a free loopback port and points the app's setting at it. */
object StubServerProcess {
    private var process: Process? = null

    @Synchronized
    fun start(): String {
        System.getProperty(SERVER_PROPERTY)?.let { if (process != null) return it }
        val port = ServerSocket(0).use { it.localPort }
        val java = File(System.getProperty("java.home"), "bin/java").path
        val started = ProcessBuilder(java, "stubs/StubServer.java", port.toString(), "stubs/stub-data.json")
            .redirectErrorStream(true).start()
        val reader = started.inputStream.bufferedReader()
        val deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(60)
        while (System.nanoTime() < deadline) {
            val line = reader.readLine() ?: error("stub server ended before it listened")
            if (line.startsWith("StubServer listening")) break
        }
        Thread { reader.forEachLine { } }.apply { isDaemon = true }.start()
        Runtime.getRuntime().addShutdownHook(Thread { started.destroy() })
        process = started
        val url = "http://127.0.0.1:$port/"
        System.setProperty(SERVER_PROPERTY, url)
        return url
    }

    const val SERVER_PROPERTY = "app.server"
}
