/*
 * Filters text typed into the name field. It keeps only spaces, hyphens, apostrophes and
 * characters with codes 1488 to 1514, and reports each rejected character through the view model's
 * hebrewErrorEvent. Each accepted character sets validLetterEvent instead. The result follows the
 * InputFilter contract: null leaves the input as typed, and a string replaces it.
 */
package app.ui.username

import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import com.renletix.maccabipregnancy.ui.registration.username.view.PregnancyAppUserNameFragment

internal class UserNameInputFilter(private val fragment: PregnancyAppUserNameFragment) :
    InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned?, dstart: Int,
                        dend: Int): CharSequence? {
        val viewModel = fragment.paFragmentViewModel
        var keepOriginal = true
        val sb = StringBuilder(end - start)
        for(index in start until end) {

            val c : Char = source[index]
            // index is an offset into source, so this matches only when the inserted text starts
            // at source index 0 and is placed at the start of the field. Example: typing "-" into
            // an empty field drops it and posts an error, while "-" after a letter is accepted.
            val isFirstChar = index == 0 && dstart == 0
            val charStr = c.toString()
            val length = charStr.length
            if (length != 0) {
                if (isFirstChar && (c == '-' || c=='\'')) {
                    keepOriginal = false
                    viewModel.hebrewErrorEvent.value = false // invalid
                } else if (c == ' ' || c=='-' || c=='\'' || c.toInt()<=1514 && c.toInt()>=1488 ) { //not necessarily english letter but hebrew
                    viewModel.validLetterEvent.value = null
                    sb.append(c)
                } else {
                    keepOriginal = false
                    viewModel.hebrewErrorEvent.value = false // invalid
                }
            } else {
                viewModel.validLetterEvent.value = null
                sb.append(c)
            }

        }

        // Example: pasting "אa" keeps "א", posts one error and returns "א" in place of the pasted
        // text.
        if (keepOriginal) return null // keep original
        else {
            if (source is Spanned) {
                val sp =  SpannableString(sb)
                TextUtils.copySpansFrom(source, start, sb.length, null, sp, 0)
                return sp.toString()
            } else {
                return sb.toString()
            }
        }
    }
}
