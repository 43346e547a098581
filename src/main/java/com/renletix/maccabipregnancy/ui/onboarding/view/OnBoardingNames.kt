package com.renletix.maccabipregnancy.ui.onboarding.view

import android.widget.TextView
import app.databinding.OnBoardingVideoBinding

// The names the intro fragment reads, joined to where the values live.

/** The skip text (R.id.tvSkipVideo) is the binding's title view. */
internal val OnBoardingVideoBinding.tvSkipVideo: TextView get() = titleView
