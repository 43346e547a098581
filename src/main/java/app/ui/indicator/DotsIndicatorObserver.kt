/*
 * Observer that casts each emitted value to Int and stores it as the indicator's dot count for id
 * 0 or dot size for any other id, then rebuilds the dots; a non-Int value throws
 * ClassCastException.
 */
package app.ui.indicator

import androidx.lifecycle.Observer
import com.renletix.maccabipregnancy.ui.custom.dotsindicator.views.PregnancyAppDotsIndicator

class DotsIndicatorObserver<T>(
    private val indicator: PregnancyAppDotsIndicator,
    private val observerId: Int
) : Observer<T> {

    override fun onChanged(value: T) {
        when (observerId) {
            0 -> {
                indicator.dotCount = value as Int
                indicator.rebuildDots()
            }
            else -> {
                indicator.dotSize = value as Int
                indicator.rebuildDots()
            }
        }
    }
}
