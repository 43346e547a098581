/*
 * Draws a list of selected items into a multi-page PdfDocument with a title and logo header,
 * right-aligned wrapped text, separator lines and a footer showing the page number and page count.
 * create2 draws twice: the first pass on a throwaway document only leaves the page count in
 * pageNumber, and the second pass on a fresh document hands that count to every footer. document,
 * page, canvas, yOffset and pageNumber carry the drawing position between the methods, so calls on
 * one instance must not overlap.
 */
package app.mylists.pdf

import android.app.Application
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.pdf.PdfDocument
import app.ui.runnables.FontLoader
import com.renletix.maccabipregnancy.R
import com.renletix.maccabipregnancy.ui.mylists.model.MyListsSelectedItemData
import java.util.StringTokenizer

class PdfDocumentBuilder(context: Application) : Interactor {

    val context: Context = context
    lateinit var document: PdfDocument
    lateinit var page: PdfDocument.Page
    var canvas: Canvas? = null
    /**
     * Current vertical drawing position in points from the page top, set by drawHeader and
     * advanced by every drawn line and gap.
     */
    var yOffset = 0f
    lateinit var screenName: String
    /**
     * Number of the page being drawn, reset to 1 at the start of each pass, so after a pass it
     * holds that pass's page count.
     */
    var pageNumber = 1
    override fun create2(
        screenName: String,
        allEntries: List<MyListsSelectedItemData>
    ): PdfDocument {
        this.screenName = screenName

        // First pass only counts the pages
        document = PdfDocument()

        // Footers from this pass use 1 as the count, but that document is closed and discarded.
        val totalPages = 1
        drawSections(totalPages, allEntries)

        // Draw actual content
        document.close()
        document = PdfDocument()
        // pageNumber now holds the first pass's page count: if the entries fill 3 pages, every
        // footer of this pass gets 3.
        drawSections(pageNumber, allEntries)

        return document
    }

    fun startPage2() {
        // Every page is 595 by 842 points and is numbered by the current pageNumber.
        val pageInfo = PdfDocument.PageInfo.Builder(595, 842, pageNumber).create()
        page = document.startPage(pageInfo)
        canvas = page.canvas
        canvas?.setDensity(72)
    }

    fun drawSections(pageNo: Int, allEntries: List<MyListsSelectedItemData>) {
        pageNumber = 1
        startPage2()
        drawHeader(screenName)

        for (allEntry in allEntries) {
            if (allEntry.shouldShowHeader) {
                // Checking here keeps a tab header from starting below the break line.
                checkPageBreak(pageNo)
                var tabName = allEntry.tabName!!
                // This fixed tab name is replaced by a localized string resource, and other names
                // are drawn as they are.
                if (tabName == "USER_INPUT_TAB_NAME") {
                    tabName = context.getString(R.string.my_lists_user_input_tab_name)
                }
                val paintHeader = Paint()
                paintHeader.color = Color.parseColor("#9a9a9a")
                paintHeader.textSize = 10f
                paintHeader.typeface = FontLoader.loadFont(context.applicationContext, R.font.heebo_medium)
                paintHeader.textAlign = Paint.Align.RIGHT
                // Leaves 10 points above and below each tab header.
                yOffset += 10f
                drawWrappedText(paintHeader, tabName)
                yOffset += 10f
            }

            checkPageBreak(pageNo)
            // 78 is exactly where drawHeader leaves yOffset, so an item that starts a page without
            // a tab header above it gets 10 extra points of top margin.
            if (yOffset == 78f) {
                yOffset += 10
            }
            val text = allEntry.text
            val subText = allEntry.subText

            val paintItem = Paint()
            if (text != null) {
                paintItem.color = Color.parseColor("#141414")
                paintItem.textSize = 10f
                paintItem.typeface = FontLoader.loadFont(context.applicationContext, R.font.heebo_regular)
                paintItem.textAlign = Paint.Align.RIGHT
                drawWrappedText(paintItem, text)
            }

            if (subText != null) {
                paintItem.color = Color.parseColor("#525558")
                paintItem.textSize = 8f
                paintItem.typeface = FontLoader.loadFont(context.applicationContext, R.font.heebo_regular)
                paintItem.textAlign = Paint.Align.RIGHT
                drawWrappedText(paintItem, subText)
            }

            // Each entry ends with 5 points, the separator, then 13 more points, so 18 points on
            // top of its text height.
            yOffset += 5f
            val linePaint = Paint()
            linePaint.color = Color.parseColor("#329a9a9a")
            linePaint.strokeWidth = 0f
            canvas?.drawLine(0f, yOffset, 575f, yOffset + 1, linePaint)
            yOffset += 13f
        }
        // The final page is finished here, because checkPageBreak only finishes pages it moves
        // past.
        drawFooter(pageNo)
        document.finishPage(page)
    }

    fun checkPageBreak(pageNo: Int) {
        // The 790 limit keeps content above the footer, whose text top sits at 821.
        if (yOffset >= 790) {
            drawFooter(pageNo)
            document.finishPage(page)
            pageNumber++
            startPage2()
            drawHeader(
                screenName
            )
        }
    }

    fun drawHeader(title: String) {
        val paintTitle = Paint()
        paintTitle.color = Color.parseColor("#111111")
        paintTitle.textSize = 14f
        paintTitle.typeface = FontLoader.loadFont(context.applicationContext, R.font.heebo_bold)
        paintTitle.textAlign = Paint.Align.RIGHT
        val bounds = Rect()
        paintTitle.getTextBounds(title, 0, title.length, bounds)
        // Subtracting bounds.top, which is negative for text above the baseline, puts the text's
        // top at yOffset: a top of -10 gives a baseline at 34.
        yOffset = 24f
        canvas?.drawText(title, 575f, yOffset - bounds.top, paintTitle)

        // Draw logo on the left
        val logoBitmap =
            BitmapFactory.decodeResource(context.resources, R.drawable.newapp_ui_assets_logos_obnetec)
        // A bitmap density of 240 on a canvas of density 72 makes the canvas scale the logo down
        // by 72/240 when drawing it.
        logoBitmap.density = 240
        canvas?.drawBitmap(logoBitmap, 20f, 22f, null)

        // Draw horizontal line below header
        val linePaint = Paint()
        linePaint.color = Color.parseColor("#cdcdcd")
        linePaint.strokeWidth = 0f
        canvas?.drawLine(0f, 67f, 595f, 68f, linePaint)

        // Content starts at 78, 10 points below the separator at 67-68.
        yOffset = 78f
    }

    fun drawFooter(pageNo: Int) {
        val paint = Paint()
        paint.color = Color.parseColor("#141414")
        paint.textSize = 8f
        paint.typeface = FontLoader.loadFont(context.applicationContext, R.font.heebo_regular)
        paint.textAlign = Paint.Align.RIGHT
        val label = "\u05e2\u05de\u05d5\u05d3 " + pageNumber + " \u05de\u05ea\u05d5\u05da " + pageNo
        val bounds = Rect()
        paint.getTextBounds(label, 0, label.length, bounds)
        val width = bounds.width()
        // With right-aligned text, anchoring at half the canvas width plus half the label width
        // centers it: on a 595-wide canvas with a 40-point label, x is 297 + 20 = 317.
        val x = (canvas?.width?.div(2)?.plus(width / 2))
        canvas?.drawText(label, x!!.toFloat(), 821f - bounds.top, paint)
    }

    /**
     * Draws text right-aligned at x 575 and moves yOffset down one font line height per drawn
     * line.
     */
    fun drawWrappedText(paint: Paint, text: String) {
        // Lines end at x 575, so a 555 limit keeps them right of x 20.
        val maxWidth = 555f
        val textWidth = paint.measureText(text)
        val lines = ArrayList<String>()

        // Text narrower than the limit is drawn as one unbroken line.
        if (textWidth < maxWidth) {
            lines.add(text)
        } else {
            val tokenizer = StringTokenizer(text, " ")
            var currentLine = ""

            while (tokenizer.hasMoreTokens()) {
                val word = tokenizer.nextToken()
                // The first test line starts with a space because currentLine starts empty, and
                // that space is stripped when the line is flushed.
                val testLine = "$currentLine $word"
                val testWidth = paint.measureText(testLine)

                if (testWidth > maxWidth) {
                    val prefix = if (currentLine.startsWith(" ")) {
                        currentLine.substring(1)
                    } else {
                        currentLine
                    }
                    lines.add(prefix)
                    // The word that overflowed starts the next line, without a leading space.
                    currentLine = word
                } else {
                    currentLine = testLine
                }
            }

            lines.add(currentLine)
        }

        for (line in lines) {
            val bounds = Rect()
            paint.getTextBounds(line, 0, line.length, bounds)
            canvas?.drawText(line, 575f, yOffset - bounds.top, paint)
            val metrics = paint.fontMetrics
            // Line height is descent minus ascent, for example 2.4 - (-9.3) = 11.7 points.
            val lineHeight = metrics.descent - metrics.ascent
            yOffset += lineHeight
        }
    }
}
