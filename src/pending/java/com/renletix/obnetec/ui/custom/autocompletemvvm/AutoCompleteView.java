/*
 * Text input whose suggestion list below the box opens and closes in response to focus, validity,
 * taps and changes in on-screen keyboard layout. The constructor inflates the layout and rejects
 * windows whose soft-input mode does not resize. It then applies the styled title, error, hint and
 * icon, and wires the adapter, a global layout listener on the activity's content view, and click,
 * focus and text listeners. The isValid flag, changed through setValid, decides whether
 * suggestions may show and whether a scroll is requested. Choosing a suggestion writes it into the
 * box and hides the list.
 */
package com.renletix.obnetec.ui.custom.autocompletemvvm;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import autocomplete.KeyboardLayoutListener;
import autocomplete.KeyboardVisibilityHelper;
import autocomplete.SearchTextWatcher;

import com.renletix.maccabipregnancy.R;

import compat.ResourceColors;

import java.util.ArrayList;

import styleable.SingleLineTextInputStyleable;

public class AutoCompleteView<T> extends FrameLayout {

    public static final int DEFAULT_MODE = 0;

    public TextView titleView;
    public EditText searchView;
    public ImageView titleIcon;
    public TextView errorView;
    public View layoutContainer;
    public RecyclerView suggestionsList;
    public View divider;
    public KeyboardVisibilityHelper suggestionHelper;
    public AppCompatActivity activity;

    /**
     * Only one listener is held; setAutoCompleteViewScroll replaces it, and while it is null focus
     * gains trigger no scroll.
     */
    public AutoCompleteScrollListener scrollListener;

    /**
     * The content view the keyboard listener is registered on, kept so attach and detach can
     * remove and re-add that same listener.
     */
    private View layoutRootView;
    private KeyboardLayoutListener keyboardLayoutListener;

    /**
     * Starts false, so focus and taps show no suggestions until setValid(true) is called.
     */
    public boolean isValid = false;

    public AutoCompleteView(final Context context, final AttributeSet attrs) throws Exception {
        super(context, attrs);
        inflate(getContext(), R.layout.autocomplete_layout, this);

        // The view must be inflated with an AppCompatActivity as its context, otherwise this cast
        // throws before any setup happens.
        activity = ((AppCompatActivity) getContext());
        final int flags = activity.getWindow().getAttributes().softInputMode;
        // Only the adjust part of the mode matters; state flags may be combined with it
        if ((flags & WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST) != WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE) {
            // Throwing here makes inflation of the layout that contains this view fail, so a
            // window in adjust-pan mode, for example, cannot use it at all.
            throw new Exception("AutoCompleteView needs windowSoftInputMode to be AdjustResize for the view to work properly");
        }

        divider = findViewById(R.id.divider_view);
        titleView = (TextView) findViewById(R.id.tv_title);
        searchView = (EditText) findViewById(R.id.search_view);
        titleIcon = (ImageView) findViewById(R.id.iv_titleIcon);
        errorView = (TextView) findViewById(R.id.tv_errorMessage);
        layoutContainer = findViewById(R.id.auto_complete_layout);
        suggestionsList = (RecyclerView) findViewById(R.id.suggestions_recycler_view);

        suggestionHelper = new KeyboardVisibilityHelper();

        TypedArray a = null;
        try {
            a = getContext().obtainStyledAttributes(attrs, SingleLineTextInputStyleable.ATTRS, 0, 0);

            // Indices are positions in SingleLineTextInputStyleable.ATTRS; a missing attribute
            // reads as null or 0 and leaves the inflated layout's default in place.
            String title = a.getString(3);
            String error = a.getString(4);
            String hint = a.getString(1);
            int icon = a.getResourceId(2, 0);
            if (!TextUtils.isEmpty(error)) {
                errorView.setText(error);
            }
            if (!TextUtils.isEmpty(title)) {
                titleView.setText(title);
            }
            if (!TextUtils.isEmpty(hint)) {
                searchView.setHint(hint);
            }

            if (icon != 0) {
                titleIcon.setImageResource(icon);
            }
        } finally {
            // Recycling in finally returns the TypedArray even if one of the setters above throws.
            if (a != null) {
                a.recycle();
            }
        }

        // The adapter starts with an empty list, so the click listener below shows nothing until
        // items are added.
        SuggestionAdapter suggestionAdapter = new SuggestionAdapter();
        suggestionsList.setAdapter(suggestionAdapter);
        suggestionsList.setLayoutManager(new LinearLayoutManager(getContext()));

        // Registers the helper's layout listener on the activity's content view
        View rootView = activity.findViewById(android.R.id.content);
        layoutRootView = rootView;
        // The listener is stored in a field so onAttachedToWindow and onDetachedFromWindow can
        // unregister exactly this instance.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(
                keyboardLayoutListener = new KeyboardLayoutListener(suggestionHelper, rootView, activity,
                        (overlap, heightDiff) -> {
                            // Acts only while the list is already visible, so the true branch
                            // leaves it as it is and only a false overlap changes anything, hiding
                            // the list and divider.
                            if (suggestionsList.getVisibility() == VISIBLE) {
                                if (overlap) {
                                    setSuggestionsVisibility(true);
                                } else {
                                    setSuggestionsVisibility(false);
                                }
                            }
                        }));

        // A tap on the box reopens the list only when the view is valid and the adapter holds at
        // least one item.
        searchView.setOnClickListener(view -> {
            if (isValid && suggestionAdapter.items.size() > 0) {
                setSuggestionsVisibility(true);
            }
        });

        // Focus handling goes through the static onFocusChanged, which either hides the list or
        // asks for a scroll.
        searchView.setOnFocusChangeListener((view, hasFocus) -> {
            onFocusChanged(this, hasFocus);
        });

        // The watcher receives the whole view, not just the EditText.
        searchView.addTextChangedListener(new SearchTextWatcher(this));
    }

    /**
     * Only true also restyles the view; false just clears the flag and leaves the current border,
     * end icon and error visibility unchanged.
     */
    public static void setValid(final AutoCompleteView searchView, final boolean valid) {
        searchView.isValid = valid;
        if (valid) {
            searchView.setViewValid(true);
        }
    }

    /**
     * Losing focus, or gaining it while invalid, hides the list; a valid focus gain only asks the
     * scroll listener to scroll and does not open the list itself.
     */
    public static void onFocusChanged(final AutoCompleteView searchView, boolean hasFocus) {
        if (!hasFocus || !searchView.isValid) {
            hideSuggestions(searchView);
            return;
        }

        if (!searchView.isValid) {
            return;
        }

        if (searchView.scrollListener != null) {
            searchView.scrollListener.onScrollRequested();
        }
    }

    /**
     * Null is ignored. Text is replaced only when it differs, so reselecting the text already in
     * the box does not fire the text watcher again. Example: with "app" typed, choosing "apple"
     * sets the text and puts the cursor at index 5.
     */
    private void setSearchedText(String text) {
        if (text == null) return;

        if (!text.contentEquals(searchView.getText())) {
            searchView.setText(text);
            searchView.setSelection(searchView.getText().length());
        }
    }

    /**
     * The divider always follows the list, and the checks skip setVisibility calls when the list
     * is already in the requested state.
     */
    private void setSuggestionsVisibility(boolean isVisible) {
        if (isVisible) {
            if (suggestionsList.getVisibility() != VISIBLE) {
                suggestionsList.setVisibility(VISIBLE);
                divider.setVisibility(VISIBLE);
            }
        } else {
            if (suggestionsList.getVisibility() != GONE) {
                suggestionsList.setVisibility(GONE);
                divider.setVisibility(GONE);
            }
        }
    }

    /**
     * Swaps the container border, the end icon and the error message together. INVISIBLE keeps the
     * error line's space, so the layout does not jump between states.
     */
    private void setViewValid(boolean isValid) {
        if (isValid) {
            layoutContainer.setBackground(ResourceColors.DrawableLoader.getDrawable(getContext(), R.drawable.shape_5dp_corner_radius_rectangle_with_grey_border));
            searchView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_editable_blue, 0);
            errorView.setVisibility(View.INVISIBLE);
        } else {
            layoutContainer.setBackground(ResourceColors.DrawableLoader.getDrawable(getContext(), R.drawable.shape_5dp_corner_radius_rectangle_with_red_border));
            searchView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_editable_red, 0);
            errorView.setVisibility(VISIBLE);
        }
    }

    /**
     * Static wrapper so the static focus handler and the adapter can close the list of a given
     * view.
     */
    public static void hideSuggestions(final AutoCompleteView searchView) {
        searchView.setSuggestionsVisibility(false);
    }

    public void setAutoCompleteViewScroll(AutoCompleteScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public interface AutoCompleteScrollListener {
        void onScrollRequested();
    }

    /**
     * Inner, non-static class, so binding can read the outer searchView and selecting a row can
     * call setSearchedText.
     */
    public final class SuggestionAdapter
            extends RecyclerView.Adapter<SuggestionAdapter.SuggestionViewHolder> {

        /**
         * Public and mutable; whoever changes it must notify the adapter before the RecyclerView
         * reflects the change.
         */
        public ArrayList<String> items = new ArrayList<>();

        SuggestionAdapter() {

        }

        @Override
        public SuggestionViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
            final View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.auto_complete_single_text_view, parent, false);
            return new SuggestionViewHolder(v);
        }

        @Override
        public void onBindViewHolder(final SuggestionViewHolder holder, int position) {
            if (position == RecyclerView.NO_POSITION)
                return;

            // Example: item "banana" with "an" typed gives indexOf 1, so the span covers 1 to 3.
            // Empty typed text matches at 0 with a zero-length span, so nothing is bolded.
            // Matching is case-sensitive, so "AN" bolds nothing.
            final SpannableStringBuilder b = new SpannableStringBuilder(items.get(position));

            // The typed text is bolded where it first stands in the suggestion.
            final String searchedText = searchView.getText().toString();
            if (items.get(position).contains(searchedText)) {
                final StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                final int start = b.toString().indexOf(searchedText);
                b.setSpan(boldSpan, start, start + searchedText.length(), 0);
            }
            holder.textView.setText(b);
            // The row uses the position captured at bind time; a tap copies that item into the box
            // and then closes the list.
            holder.textView.setOnClickListener(view -> {
                setSearchedText(items.get(position));
                hideSuggestions(AutoCompleteView.this);
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public final class SuggestionViewHolder extends RecyclerView.ViewHolder {
            public TextView textView;

            public SuggestionViewHolder(View rowView) {
                super(rowView);
                textView = rowView.findViewById(R.id.text_view);
                rowView.findViewById(R.id.text_layout);
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing before adding prevents a double registration when the view is attached again
        // after a detach.
        if (layoutRootView != null && keyboardLayoutListener != null) {
            layoutRootView.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardLayoutListener);
            layoutRootView.getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregistering keeps the activity's content view from calling back into a view that is no
        // longer in the window.
        if (layoutRootView != null && keyboardLayoutListener != null) {
            layoutRootView.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardLayoutListener);
        }
    }

}
