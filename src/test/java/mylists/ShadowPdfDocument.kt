package mylists

import android.graphics.Canvas
import android.graphics.pdf.PdfDocument
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowLegacyCanvas
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.io.OutputStream

/**
 * Robolectric has no PDF engine: this stands in for PdfDocument's native side. Pages draw on
 * Robolectric's recording canvas, and writeTo writes a PDF header followed by the texts drawn,
 * one a line, so a test can read what the app put on its pages.
 */
@Implements(PdfDocument::class)
class ShadowPdfDocument {
    @RealObject
    lateinit var real: PdfDocument
    private val canvases = ArrayList<Canvas>()

    @Implementation
    protected fun nativeCreateDocument(): Long = 1

    @Implementation
    protected fun nativeClose(document: Long) {}

    @Implementation
    protected fun nativeFinishPage(document: Long) {}

    @Implementation
    fun startPage(info: PdfDocument.PageInfo): PdfDocument.Page =
        Shadow.directlyOn<PdfDocument.Page, PdfDocument>(real, PdfDocument::class.java, "startPage",
            ClassParameter.from(PdfDocument.PageInfo::class.java, info)).also { canvases.add(it.canvas) }

    @Implementation
    protected fun nativeWriteTo(document: Long, out: OutputStream, chunk: ByteArray) {
        val texts = canvases.flatMap { canvas ->
            val shadow = Shadow.extract<ShadowLegacyCanvas>(canvas)
            (0 until shadow.textHistoryCount).map { shadow.getDrawnTextEvent(it).text }
        }
        out.write(("%PDF-1.4\n" + texts.joinToString("\n")).toByteArray())
    }

    companion object {
        private val nextCanvas = java.util.concurrent.atomic.AtomicLong(1)

        /** Each page's canvas gets a pointer of its own, as Robolectric tracks them. */
        @JvmStatic
        @Implementation
        protected fun nativeStartPage(document: Long, width: Int, height: Int, left: Int, top: Int, right: Int, bottom: Int): Long =
            nextCanvas.getAndIncrement()
    }
}
