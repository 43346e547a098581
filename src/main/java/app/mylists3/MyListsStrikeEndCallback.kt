package app.mylists3

import com.renletix.maccabipregnancy.ui.mylists.customview.StrikeThroughAnimationTextView

/**
 * End of the sub text's strike animation; only the first text's end reports the check.
 */
class MyListsStrikeEndCallback : StrikeThroughAnimationTextView.OnAnimationFinishedListener {

    override fun onFinished() {
    }
}
