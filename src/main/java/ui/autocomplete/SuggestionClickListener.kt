package ui.autocomplete

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.renletix.maccabipregnancy.ui.custom.autocompletemvvm.AutoCompleteView
import models.FolderUpdate
import followup2.FollowupAdapter

/**
 * Click listener for a suggestion row of [AutoCompleteView] (kind 0), or for an item of
 * [FollowupAdapter] that posts its position and two strings to the view model (kind 1).
 */
class SuggestionClickListener private constructor(
    val kind: Int,
    val position: Int,
    val holder: Any?,
    val view: Any?,
    val extra: Any?
) : View.OnClickListener {

    /**
     * For kind 0, holder, view and extra hold the view holder, the AutoCompleteView and the
     * adapter.
     */
    constructor(
        holder: AutoCompleteView<*>.SuggestionsAdapter.SuggestionViewHolder,
        autoCompleteView: AutoCompleteView<*>,
        position: Int,
        adapter: AutoCompleteView<*>.SuggestionsAdapter
    ) : this(0, position, holder, autoCompleteView, adapter)

    /**
     * For kind 1, holder is the follow-up adapter, view is the row's date and extra is the doctor
     * name.
     */
    constructor(
        adapter: FollowupAdapter,
        position: Int,
        date: String?,
        name: String?
    ) : this(1, position, adapter, date, name)

    override fun onClick(v: View) {
        // Any kind other than 0 takes the fragment branch. The casts rely on the constructor that
        // set the kind.
        if (kind != 0) {
            val frag = holder as FollowupAdapter
            val evt = frag.viewModel
            val folder = position
            val name = view as String?
            val mime = extra as String?
            evt.statusEvents.setValue(FolderUpdate(folder, name, mime))
        } else {
            val itemVH = holder as AutoCompleteView<*>.SuggestionsAdapter.SuggestionViewHolder
            val autoComplete = view as AutoCompleteView<*>

            val selectedText = itemVH.textView.text.toString()

            // Text and selection are set at once, while the position is posted and reaches
            // observers later.
            autoComplete.viewModel?.selectedItem?.value = selectedText
            autoComplete.viewModel?.textLiveData?.value = selectedText
            autoComplete.viewModel?.selectedPosition?.postValue(position)

            autoComplete.binding.autoCompleteInput.clearFocus()

            val inputMethodManager =
                autoComplete.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(
                autoComplete.binding.autoCompleteInput.windowToken, 0
            )

            // Clearing the search text and suggestions empties the list before it is hidden.
            autoComplete.suggestionsAdapter?.apply {
                this.searchText = ""
                this.suggestions = arrayListOf()
                this.notifyDataSetChanged()
            }
            autoComplete.setSuggestionsVisibility(false)
        }
    }
}

// The text input of the view's binding, under the name this listener reads it by.
private val app.databinding.SearchResultsBinding.autoCompleteInput: android.widget.EditText
    get() = searchInput
