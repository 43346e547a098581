/*
 * When the intro video finishes, resets the fragment's view model and then posts null to its back
 * live data, in that order.
 */
package app.onboarding.callbacks

import android.media.MediaPlayer
import com.renletix.maccabipregnancy.ui.onboarding.view.PAOnBoardingIntroFragment

class IntroVideoCompletionListener(private val fragment: PAOnBoardingIntroFragment) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(player: MediaPlayer?) {
        fragment.viewModel.reset()
        fragment.viewModel.backLiveData.value = null
    }
}
