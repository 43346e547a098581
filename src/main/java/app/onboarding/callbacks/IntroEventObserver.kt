/*
 * Reacts to values posted to the intro fragment's live data, with the action fixed by kind. Kind 0
 * applies a sound flag to the video and updates the play button's icon and accessibility text.
 * Kind 1 resets the view model. Any other kind logs a skip event with the playback time to
 * AppsFlyer. Every branch except kind 1 dereferences binding with !!, so the observer must only
 * fire while the fragment's view exists.
 */
package app.onboarding.callbacks

import androidx.lifecycle.Observer
import com.appsflyer.AppsFlyerLib
import com.renletix.maccabipregnancy.R
import com.renletix.maccabipregnancy.ui.onboarding.view.PAOnBoardingIntroFragment
import app.ui.ActionLabelDelegate
import androidx.core.view.ViewCompat

class IntroEventObserver(private val fragment: PAOnBoardingIntroFragment, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val boolean = value as Boolean
                val drawable = if (boolean)
                    R.drawable.ic_mute_video
                else
                    R.drawable.ic_sound_video

                fragment.binding!!.playButton.setBackgroundResource(drawable)
                val drawableRes = if (boolean) R.drawable.ic_mute_video else R.drawable.ic_sound_video
                fragment.binding!!.playButton.setBackgroundResource(drawableRes)

                // The accessibility text below is chosen after setSound, by reading isSoundMute
                // back from the video view rather than from the posted flag.
                fragment.binding!!.videoView.setSound(boolean)
                // first the description of the current mode, then the label of the action that switches it
                val (descriptionRes, stringRes) = if (fragment.binding!!.videoView.isSoundMute) {
                    Pair(R.string.a11y_on_boarding_mute_off_mode, R.string.a11y_on_boarding_to_unmute)
                } else {
                    Pair(R.string.a11y_on_boarding_mute_mode, R.string.a11y_on_boarding_to_mute)
                }
                val description = fragment.resources.getString(descriptionRes)
                fragment.binding!!.playButton.contentDescription = description
                val context = fragment.requireContext()
                fragment.binding!!.playButton.apply {
                    ViewCompat.setAccessibilityDelegate(this, ActionLabelDelegate(context.resources.getString(stringRes)))
                }
            }

            1 -> fragment.viewModel.reset()

            else -> {
                // Integer division by 1000 truncates, so a position of 12750 is logged as 12.
                val time = "${fragment.binding!!.videoView.currentPosition / 1000}"
                val message = fragment.resources.getString(R.string.appsflyer_log_time_in_seconds, time)
                val context = fragment.requireContext()

                AppsFlyerLib.getInstance().logEvent(context, context.getString(R.string.appsflyer_log_on_boarding_skip_button_clicked), hashMapOf<String, Any>("TIME" to message))

            }
        }

    }

}
