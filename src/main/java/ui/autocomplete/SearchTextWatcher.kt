package ui.autocomplete

import android.text.Editable
import android.text.TextWatcher
import com.renletix.maccabipregnancy.ui.custom.autocompletemvvm.AutoCompleteView

/**
 * Hides the suggestions when the text is cleared and updates
 * [AutoCompleteView.viewModel]'s text with every change.
 */
class SearchTextWatcher(val view: AutoCompleteView<*>) : TextWatcher {

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
        // No-op
    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        // No-op
    }

    /**
     * Clearing the text hides the suggestions. The view model still receives every value,
     * including an empty one, and nothing is sent if the view model is null.
     */
    override fun afterTextChanged(editable: Editable) {
        if (editable.isEmpty()) {
            view.setSuggestionsVisibility(false)
        }

        view.viewModel?.apply {
            textLiveData?.value = editable.toString()
        }
    }

}
