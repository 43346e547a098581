package ui.autocomplete

import android.text.TextUtils
import android.util.Pair
import android.view.ViewGroup
import com.github.mikephil.charting.utils.Utils
import com.renletix.maccabipregnancy.R
import com.renletix.maccabipregnancy.ui.custom.autocompletemvvm.AutoCompleteView

/**
 * Observer for updating the suggestions list in the AutoCompleteTextView.
 * Handles both suggestions data (Pair<String, ArrayList<String>>) and validity events (kind != 0).
 */
class SuggestionsUpdater(val view: AutoCompleteView<*>, val kind: Int) :
    Function1<Any?, Unit> {

    /**
     * Kind 0 expects a Pair of search text and suggestions, and a null Pair is ignored. Any other
     * kind expects a String, and a null or empty one marks the view valid.
     */
    override fun invoke(data: Any?) {
        if (kind != 0) {
            val isEmpty = TextUtils.isEmpty(data as String?)
            if (isEmpty) {
                view.setViewValid(true)
            }
        } else {
            // Suggestions update
            val pair = data as Pair<String, ArrayList<String>>?
            pair?.let {
                // Both parts of the Pair must be non-null, or this throws.
                val searchText = pair.first!!
                val suggestions = pair.second!!
                val suggestionsCount = view.visibleItemCount

                // Visibility based on whether there are suggestions
                view.setSuggestionsVisibility(suggestions.isNotEmpty())

                // Adjust the height of the suggestionsList based on the number of items
                if (suggestions.isEmpty() || suggestions.count() <= suggestionsCount) {
                    // Up to visibleItemCount suggestions wrap their content. Above that, the
                    // height is capped at visibleItemCount rows, for example 3 rows of 48 px give
                    // 144 px, and the rest scroll.
                    view.binding.suggestionsList.layoutParams.height =
                        ViewGroup.LayoutParams.WRAP_CONTENT
                } else {
                    Utils.init(view.context)
                    val pxItemHeight =
                        view.resources.getDimensionPixelSize(R.dimen.auto_complete_item_height_dp)
                    view.binding.suggestionsList.layoutParams.height =
                        suggestionsCount * pxItemHeight
                }
                // Request a new layout to apply the updated height
                view.binding.suggestionsList.requestLayout()

                // Update the suggestions adapter
                view.suggestionsAdapter?.apply {
                    this.searchText = searchText
                    this.suggestions = suggestions
                    this.notifyDataSetChanged()
                }
                // Runs after the refresh so the new list starts at its first item.
                view.scrollSuggestionsToTop()
            }
        }
    }
}

// The suggestions list of the view's binding, under the name this updater reads it by.
private val app.databinding.SearchResultsBinding.suggestionsList: androidx.recyclerview.widget.RecyclerView
    get() = resultsList
