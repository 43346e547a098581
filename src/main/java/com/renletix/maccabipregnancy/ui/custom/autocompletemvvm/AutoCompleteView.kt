/*
 * Wraps a search EditText and a RecyclerView of suggestion strings in a FrameLayout, inflating its
 * layout in init and failing at once if a required child view is missing. Typing goes to a
 * SearchTextWatcher that holds this view, while focus changes are pushed into the optional
 * CityFilterState, and losing focus hides the list. Keyboard opening and closing is detected by a
 * KeyboardVisibilityListener on the activity's content view; it is registered on attach and
 * removed on detach, and detach also drops observers of the view model's cities and searchText.
 * The inner SuggestionsAdapter bolds the first occurrence of the current search text in each row
 * and gives each row a SuggestionClickListener.
 */
package com.renletix.maccabipregnancy.ui.custom.autocompletemvvm

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import ui.autocomplete.CityFilterState
import ui.autocomplete.KeyboardState
import ui.autocomplete.KeyboardVisibilityListener
import ui.autocomplete.SearchTextWatcher
import ui.autocomplete.SuggestionClickListener
import com.renletix.maccabipregnancy.R
import app.config.StyleableIds
import app.databinding.SearchResultsBinding

/**
 * The context must be an AppCompatActivity, because init casts it and throws ClassCastException
 * otherwise.
 */
class AutoCompleteView<T> @JvmOverloads constructor(context: Context, attributeSet: AttributeSet?) :
    FrameLayout(context, attributeSet) {


    lateinit var binding: SearchResultsBinding
    /**
     * Every use goes through a safe call, so the view works with no view model attached.
     */
    internal var viewModel: CityFilterState<T>? = null
    /**
     * Read only in onDetachedFromWindow when viewModel is non-null, so it must be set by then or
     * the lateinit access throws.
     */
    internal lateinit var lifecycleOwner: LifecycleOwner
    val suggestionsAdapter: SuggestionsAdapter
    /**
     * Mirrors the search field's focus, so scrollSuggestionsToTop knows whether to fire the scroll
     * callback.
     */
    private var hasFocus: Boolean = false
    /**
     * Called when the keyboard closes and after the list is scrolled to top while focused; it does
     * nothing by default.
     */
    var autoCompleteViewScroll: () -> Unit = {}
    private val activity: AppCompatActivity
    private val keyboardState: KeyboardState
    private val contentView: View
    private val keyboardVisibilityListener: KeyboardVisibilityListener
    val visibleItemCount = 5

    init {
        // The view is inflated without attaching and then added, so the inflated root becomes this
        // frame's single child and can be cast to CardView below.
        val view = LayoutInflater.from(context).inflate(R.layout.autocomplete_layout, this, false)
        addView(view)

        // Returning Nothing lets each Elvis branch type-check while throwing with the missing
        // view's resource name.
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // All views of the layout are required
        ViewBindings.findChildViewById<LinearLayout>(view, R.id.auto_complete_layout)
            ?: missingView(R.id.auto_complete_layout)
        val searchView = ViewBindings.findChildViewById<EditText>(view, R.id.search_view)
            ?: missingView(R.id.search_view)
        val suggestionsRecyclerView =
            ViewBindings.findChildViewById<RecyclerView>(view, R.id.suggestions_recycler_view)
                ?: missingView(R.id.suggestions_recycler_view)

        binding = SearchResultsBinding(
            view as CardView,
            searchView,
            suggestionsRecyclerView
        )

        activity = context as AppCompatActivity

        keyboardState = KeyboardState(-1)

        // Index 0 below refers to the first id in StyleableIds.firstAttrIds.
        val attrs: TypedArray? =
            context.obtainStyledAttributes(attributeSet, StyleableIds.firstAttrIds, 0, 0)
        try {

            attrs?.getString(0)?.apply {
                // A null or empty attribute keeps whatever hint the layout already has.
                if (!TextUtils.isEmpty(this)) {
                    binding.searchInput.hint = this
                }
            }

        } finally {
            // Recycling in finally returns the TypedArray even if setting the hint throws.
            attrs?.recycle()
        }

        suggestionsAdapter = SuggestionsAdapter()
        binding.resultsList.adapter = suggestionsAdapter

        // Keyboard detection watches the whole activity layout, not just this view.
        contentView = activity.findViewById<View>(android.R.id.content)
        keyboardVisibilityListener =
            KeyboardVisibilityListener(keyboardState, contentView, activity) { isOpen: Boolean ->
                if (isOpen) {
                    setViewValid(true)
                } else {
                    autoCompleteViewScroll.invoke()
                }
            }

        binding.searchInput.setOnClickListener { setViewValid(true) }

        binding.searchInput.setOnFocusChangeListener { view, hasFocus -> onFocusChanged(hasFocus) }

        binding.searchInput.addTextChangedListener(SearchTextWatcher(this))

    }

    /**
     * Focus is stored first so later scroll calls see it. On gain, the current text is republished
     * as searchText so observers can filter again without a keystroke.
     */
    private fun onFocusChanged(hasFocus: Boolean) {
        this.hasFocus = hasFocus
        viewModel?.hasFocus?.value = hasFocus
        if (hasFocus) {
            setViewValid(true)
            viewModel?.searchText?.value = binding.searchInput.text.toString()
        } else {
            setSuggestionsVisibility(false)
        }
    }

    /**
     * Null is ignored. Equal text is skipped so the text watchers do not fire and the caret stays
     * put. For example, with "Tel" shown, "Tel Aviv" replaces it and moves the caret to 8.
     */
    private fun setSearchedText(text: String?) {
        text?.let {
            if (!it.contentEquals(binding.searchInput.text)) { //no reason to set if text equal
                binding.searchInput.setText(it)
                binding.searchInput.setSelection(binding.searchInput.text.length)
            }
        }
    }

    fun setViewValid(isValid: Boolean) {
    }

    internal fun scrollSuggestionsToTop() {
        binding.resultsList.scrollToPosition(0)

        // The scroll callback fires only while the field has focus.
        if (hasFocus) {
            autoCompleteViewScroll.invoke()
        }
    }

    /**
     * Callers replace suggestions and searchText directly, and neither setter notifies the
     * RecyclerView, so a notify call must follow.
     */
    inner class SuggestionsAdapter : RecyclerView.Adapter<SuggestionsAdapter.SuggestionViewHolder>() {

        var suggestions: ArrayList<String> = ArrayList()
        var searchText: String = ""

        override fun getItemCount(): Int {
            return suggestions.size
        }

        override fun onBindViewHolder(holder: SuggestionViewHolder, position: Int) {

            if (position != RecyclerView.NO_POSITION) {

                val suggestion = suggestions[position]

                val suggestionToPredict = SpannableStringBuilder(suggestion)

                // The match is case-sensitive and only the first hit is bolded. For example,
                // "Haifa" with "if" bolds range 2 to 4. An empty searchText gives a zero-length
                // span at 0, so nothing shows as bold.
                if (suggestionToPredict.contains(searchText)) {
                    val start = suggestionToPredict.indexOf(searchText)
                    val span = StyleSpan(Typeface.BOLD)

                    suggestionToPredict.setSpan(
                        span,
                        start,
                        start + searchText.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

                holder.textView.text = suggestionToPredict

                // A new listener is built on each bind and captures the position it was bound at.
                val listener = SuggestionClickListener(
                    holder,
                    this@AutoCompleteView, position, this
                )

                holder.textView.setOnClickListener(listener)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestionViewHolder {

            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.auto_complete_single_text_view, parent, false)

            // The lateinit fields are filled right after construction, before any bind can read
            // them.
            return SuggestionViewHolder(view).apply {
                textView = view.findViewById(R.id.text_view)
                textLayout = view.findViewById(R.id.text_layout)
            }
        }

        inner class SuggestionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            lateinit var textView: TextView
            lateinit var textLayout: View
        }
    }

    fun getEditTextText():String =
        binding.searchInput.text.toString()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Paired with the removal in onDetachedFromWindow, so the listener lives only while the
        // view is attached.
        contentView.viewTreeObserver.addOnGlobalLayoutListener(keyboardVisibilityListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        contentView.viewTreeObserver.removeOnGlobalLayoutListener(keyboardVisibilityListener)


        // With no view model there are no observers to remove.
        val viewModelVal = viewModel ?: return


        // This removes every observer registered with lifecycleOwner on these two LiveData.
        viewModelVal.cities?.removeObservers(lifecycleOwner)
        viewModelVal.searchText?.removeObservers(lifecycleOwner)

    }

    fun setEditTextHint(hint: String) {
        binding.searchInput.hint = hint
    }

    /**
     * Each call adds another watcher. When the whole text fails the regex, the last character is
     * deleted. That edit runs the watchers again, so with regex "[0-9]*" a paste giving "12ab" is
     * trimmed to "12".
     */
    fun setEditTextInputTypeMatchRegex(regex: String) {
        binding.searchInput.inputType = EditorInfo.TYPE_CLASS_TEXT
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                val string = editable.toString()
                if (string.length > 0 && !string.matches(Regex(regex))) {
                    editable.delete(string.length - 1, string.length)
                }
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
        })
    }

    fun setMaxCharacters(maxCharacters: Int) {
        // Replaces all existing input filters with this single length limit.
        binding.searchInput.filters = arrayOf(InputFilter.LengthFilter(maxCharacters))
    }

    fun setSuggestionsVisibility(visibility: Boolean) {
        if (visibility) {
            // Visibility is written only when it differs, which avoids redundant layout requests.
            if (binding.resultsList.visibility != View.VISIBLE) {
                binding.resultsList.visibility = View.VISIBLE
            }
        } else {
            if (binding.resultsList.visibility != View.GONE) {
                binding.resultsList.visibility = View.GONE
            }
        }
    }

    companion object {
        internal const val DEFAULT_SUGGESTIONS_LIMIT = 0

        /** Shows [text] in the search field (SwitchCallback 5, the form's shown text). */
        fun updateText(view: AutoCompleteView<*>, text: String?) = view.setSearchedText(text)
    }
}
