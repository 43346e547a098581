package app.ui.strikethrough

import android.os.CountDownTimer
import android.text.Spanned
import com.renletix.maccabipregnancy.ui.mylists.customview.StrikeThroughAnimationTextView

class StrikeThroughTimer(
    private val textView: StrikeThroughAnimationTextView,
    interval: Long
) : CountDownTimer(300L, interval) {

    override fun onFinish() {
    }

    override fun onTick(millisUntilFinished: Long) {
        val maxLength = textView.textLength
        // Elapsed time divided by ms per character, plus one, capped at maxLength. For example,
        // with 10 characters at 30 ms each and 150 ms left: 150/30+1 = 6. An empty text counts as
        // one character; above 300 characters the integer division divides by zero and throws.
        val length = kotlin.math.min(
            ((millisUntilFinished - 300L) * -1 / (300L / maxLength.coerceAtLeast(1))).toInt() + 1,
            maxLength
        )
        textView.span.setSpan(textView.strikeThroughSpan, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = textView.span
    }
}
