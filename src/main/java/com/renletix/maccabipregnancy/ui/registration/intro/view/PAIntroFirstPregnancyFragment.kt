/*
 * Intro screen for a first pregnancy. It gives IntroFragment its texts, draws the closing phrase
 * of the body in the bold font, and navigates to the first-pregnancy registration container when
 * begin is clicked.
 */
package com.renletix.maccabipregnancy.ui.registration.intro.view

import android.text.SpannableString
import android.text.Spanned
import app.intro.IntroFragment
import androidx.core.content.res.ResourcesCompat
import app.util.CustomTypefaceSpan
import com.renletix.maccabipregnancy.R

class PAIntroFirstPregnancyFragment : IntroFragment() {

    override fun getTitleText(): String = getString(R.string.pa_intro_first_time_title)

    override fun getContentText(): CharSequence {
        val typeface = ResourcesCompat.getFont(context!!, R.font.heebo_bold)
        val fontName = "heebo_bold"

        val start = getString(R.string.pa_intro_first_time_content)

        val end = getString(R.string.pa_intro_first_time_content_bold)
        val text = "$start $end"

        // The bold part at the end of the text gets the bold typeface
        return SpannableString(text).apply {
            // The span runs from length minus end.length to length, so it covers exactly the
            // appended phrase; for example, start "abc" and end "de" give "abc de", spanned from 4
            // to 6.
            setSpan(typeface?.let { CustomTypefaceSpan(fontName, it) }, length - end.length,
                    length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    override fun getButtonText(): String = getString(R.string.pa_intro_first_time_btn_text)

    override fun onBeginClicked() {
        navigator().navigate(R.id.action_paIntroFirstPregnancyFragment_to_paRegistrationFirstPregnancyContainerFragment,
                null, false)
    }
}
