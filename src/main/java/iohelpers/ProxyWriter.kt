package iohelpers

import java.io.IOException
import java.io.Writer

/**
 * commons-io's ProxyWriter with its exception hook reachable from a callback: a(writer, e) hands e
 * to the writer's handleIOException.
 */
open class ProxyWriter(out: Writer) : org.apache.commons.io.output.ProxyWriter(out) {

    fun handle(e: IOException) {
        handleIOException(e)
    }

    companion object {
        @JvmStatic
        fun a(writer: ProxyWriter, e: IOException) {
            writer.handle(e)
        }
    }
}
