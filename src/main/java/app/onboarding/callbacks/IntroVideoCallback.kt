/*
 * Resets the intro fragment's view model when the onboarding video view reports a playback error,
 * the same reset done on completion.
 */
package app.onboarding.callbacks

import com.renletix.maccabipregnancy.ui.onboarding.customview.PAOnBoardingVideoView
import com.renletix.maccabipregnancy.ui.onboarding.view.PAOnBoardingIntroFragment

class IntroVideoCallback(private val fragment: PAOnBoardingIntroFragment) : PAOnBoardingVideoView.OnBoardingViewListener {
    override fun onVideoError() {
        fragment.viewModel.reset()
    }

}
