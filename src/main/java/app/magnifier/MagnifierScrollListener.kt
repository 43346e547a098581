/*
 * Drives the magnifier effect from RecyclerView scroll events and writes its intermediate geometry
 * into MagnifierView's shared fields. On each scroll it measures every visible child's on-screen
 * centre. Inside the 40% to 60% band of the screen width, it scales the child up by a factor that
 * peaks at the middle, notifies scrollListener, and switches font and elevation. When scrolling
 * stops, it reads back the most-scaled label, publishes it if it changed, and turns it into
 * currentPosition.
 */
package app.magnifier

import android.util.DisplayMetrics
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.renletix.maccabipregnancy.R
import app.ui.UiHelpers

class MagnifierScrollListener(private val magnifierView: MagnifierView): RecyclerView.OnScrollListener() {

    /**
     * Holds the label chosen at the last idle state; it is only read inside onScrollStateChanged.
     */
    private var weekDescription: String = ""

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            magnifierView.run {
                weekDescription = viewStringWithBiggestXScale
                // messageData is written only on a change, so settling again on the same item
                // emits nothing.
                if (currentDescription != weekDescription) {
                    weekDescription.also { weekName ->
                        currentDescription = weekName
                    }.also { weekName ->
                        viewModel.messageData.value = weekName
                    }
                }

                // Converts the label into the week value that positionCallback subtracts from a
                // tapped index. Fertilization maps to 2 and birth maps to 42, the bounds behind
                // GlobalLayoutListener's clamp.
                currentPosition = with(context){
                    return@with try {
                        if (weekDescription == resources.getString(R.string.fertilization)) {
                            2
                        } else {
                            if (weekDescription == resources.getString(R.string.a11y_weeks_birth)) {
                                42
                            } else {
                                weekDescription.toInt()
                            }
                        }
                    } catch (exc: NumberFormatException) {

                        // Any other non-numeric label, including the result when no child is
                        // scaled, falls back to 2.
                        2
                    }
                }
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        with(magnifierView) {
            for (i in 0 until recyclerView.childCount) {
                // Each child is a holder's firstText root, so the cast matches rows created by the
                // adapter.
                textView = recyclerView.getChildAt(i) as TextView
                locationArray = IntArray(2).also {
                    textView.getLocationOnScreen(it)
                }
                viewLeftPoint = locationArray[0].toFloat()
                viewRightPoint = locationArray[0] + (this.textView.width * this.textView.scaleX)
                viewCenterXPoint = locationArray[0] + (this.textView.width * this.textView.scaleX) / 2
                val dm = DisplayMetrics()
                // The screen width is re-read for every child. If no activity is found, dm keeps a
                // width of zero.
                UiHelpers.ActivityHelper.findActivity(this.context)?.windowManager?.defaultDisplay?.getMetrics(dm)

                screenWidth = dm.widthPixels.toFloat()
                halfScreenWidth = screenWidth / 2
                // On a 1000 px screen, the band runs from 400 to 600 px.
                startPointToMagnify = screenWidth * this.START_MAGNIFY_PERCENT
                endPointToMagnify = screenWidth * this.END_MAGNIFY_PERCENT
                // Outside the band, sizePercent keeps this value, although listeners are passed 0.
                sizePercent = minSizePercent
                // Both halves compute the same factor; isRight only tells the listener which side
                // the item is on.
                if (viewCenterXPoint >= halfScreenWidth) {
                    isRight = true
                    if (viewCenterXPoint in startPointToMagnify..endPointToMagnify) {
                        // Takes the distance to the nearer edge over half the width, then shifts
                        // and stretches it so the band maps to 0..1. A centre at 450 gives (0.9 −
                        // 0.8) × 5 = 0.5, a centre at 500 gives 1, and a centre at 400 gives 0.
                        sizePercent =
                            ((if (viewCenterXPoint < halfScreenWidth) viewCenterXPoint / halfScreenWidth else (screenWidth - viewCenterXPoint) / (halfScreenWidth)) - (2 * START_MAGNIFY_PERCENT)) * (1 / (1 - 2 * START_MAGNIFY_PERCENT))
                        scrollListener?.onScaleChanged(
                            textView,
                            sizePercent,
                            isRight
                        )
                        // Scale grows linearly up to the ratio of max to min text size. With min
                        // 20 px and max 30 px, a sizePercent of 0.5 gives 1.25.
                        scale = 1 + sizePercent * (((maxTextSizeInPX - minTextSizeInPX) / minTextSizeInPX))
                        // Magnified items get a lower elevation than unmagnified ones, plus the
                        // light font when it loads.
                        textView.elevation = -1f
                        val font = ResourcesCompat.getFont(textView.context, R.font.heebo_light);if (font != null) textView.typeface = font;
                    } else {
                        scale = 1f
                        scrollListener?.onScaleChanged(textView, 0f, isRight)
                        textView.elevation = 1f
                        val font = ResourcesCompat.getFont(textView.context, R.font.heebo_regular);if (font != null)textView.typeface = font;
                    }
                } else {
                    isRight = false
                    if (viewCenterXPoint in startPointToMagnify..endPointToMagnify) {
                        sizePercent = ((if (viewCenterXPoint < halfScreenWidth) viewCenterXPoint / halfScreenWidth else (screenWidth - viewCenterXPoint) / (halfScreenWidth)) - (2 * START_MAGNIFY_PERCENT)
                                ) * (1 / (1 - 2 * START_MAGNIFY_PERCENT))
                        scrollListener?.onScaleChanged(
                            textView,
                            sizePercent,
                            isRight
                        )
                        scale = 1 + sizePercent * (((maxTextSizeInPX - minTextSizeInPX) / minTextSizeInPX))
                        textView.elevation = -1f
                        val font = ResourcesCompat.getFont(textView.context, R.font.heebo_light);if (font != null) textView.typeface = font;
                    } else {
                        scale = 1f
                        scrollListener?.onScaleChanged(
                            textView,
                            0f,
                            isRight
                        )
                        textView.elevation = 1f
                        val font = ResourcesCompat.getFont(textView.context, R.font.heebo_regular);if (font != null)
                        textView.typeface = font;
                    }
                }
                // Skips the write when the scale is unchanged, and sets scaleY together with
                // scaleX so they stay equal.
                if (textView.scaleX != scale) {
                    textView.scaleY = scale
                    textView.scaleX = scale
                }
            }
        }
    }
}
