/*
 * Plays a video scaled to fit the screen without distortion. When the media is prepared,
 * onPrepared sizes the view's layout params from the video and display aspect ratios, then applies
 * the stored mute flag, seeks to the stored position and starts playback. The owner sets position
 * and isSoundMute before preparation, because onPrepared reads them; setSound also changes the
 * volume later once a player exists. If sizing throws, the registered OnBoardingViewListener is
 * told through onVideoError and playback is not started, so setOnBoardingViewListener must be
 * called before preparation can fail.
 */
package com.renletix.maccabipregnancy.ui.onboarding.customview

import app.ui.RoleDescriptionDelegate
import android.content.Context
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.WindowManager
import android.widget.VideoView
import com.renletix.maccabipregnancy.R
import viewcompat.AccessibilityHelper
import androidx.core.view.ViewCompat

class PAOnBoardingVideoView(context: Context, attrs: AttributeSet) :
    VideoView(context, attrs),
    MediaPlayer.OnPreparedListener {

    // region Members {

    /**
     * The media player reference used to activate the unmuting of sound
     */
    private var mediaPlayer: MediaPlayer? = null

    /**
     * The current position of the video playback
     */
    var position = 0

    /**
     * Indicates whether the [mediaPlayer] is muted or not
     */
    var isSoundMute = false

    /**
     * Set through setOnBoardingViewListener; it is lateinit, so it must be assigned before the
     * error path in onPrepared runs.
     */
    private lateinit var onBoardingViewListener: OnBoardingViewListener

    /**
     * Private member used to indicate when the [onPrepared] operation
     * finished successfully
     */
    private var canPlay: Boolean = false

    // endregion Members }

    init {
        setOnPreparedListener(this)

        // Attach an accessibility delegate to the video view
        AccessibilityHelper.attachDelegate(this, RoleDescriptionDelegate())

        contentDescription = resources.getString(R.string.a11y_on_boarding_opening_video)
    }

    override fun onPrepared(mediaPlayer: MediaPlayer) {
        this.mediaPlayer = mediaPlayer
        mediaPlayer?.apply {
            try {

                // Aspect ratio of the video
                val videoRatio = videoWidth.toFloat() / videoHeight.toFloat()

                // Get device display
                val mDisplayWidth =
                    (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.width
                val mDisplayHeight =
                    (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.height
                val displayRatio = mDisplayWidth.toFloat() / mDisplayHeight.toFloat()

                val params = layoutParams

                // Example: a 1920x1080 video (ratio about 1.78) on a 1080x2340 display (about
                // 0.46) is the wider of the two, so width becomes 1080 and height 1080 / 1.78,
                // truncated to 607. Otherwise the height is filled and the width is scaled.
                if (videoRatio > displayRatio) {
                    params.apply {
                        // Fit the display width
                        width = mDisplayWidth
                        height = (mDisplayWidth.toFloat() / videoRatio).toInt()
                    }
                } else {

                    params.apply {
                        width = (mDisplayHeight.toFloat() * videoRatio).toInt()
                        height = mDisplayHeight
                    }
                }
                layoutParams = params
                canPlay = true
            } catch (e: Exception) {
                onBoardingViewListener.onVideoError()
                canPlay = false
            }
        }

        // canPlay is true only when sizing succeeded, so a failed layout never starts playback.
        if (canPlay) {
            setSound(isSoundMute)
            seekTo(position)
            start()
        }
    }

    fun setOnBoardingViewListener(onBoardingViewListener: OnBoardingViewListener) {
        this.onBoardingViewListener = onBoardingViewListener
    }

    /**
     * The flag is kept even when there is no player yet, so onPrepared can apply it later; volume
     * is 0 when muted and full otherwise.
     */
    fun setSound(isSoundMute: Boolean) {
        this.isSoundMute = isSoundMute
        mediaPlayer?.let {
            if (isSoundMute) {
                it.setVolume(0f, 0f)
            } else {
                it.setVolume(1f, 1f)
            }
        }
    }

    interface OnBoardingViewListener {

        fun onVideoError()
    }
}
