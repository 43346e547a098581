/*
 * Builds a single-line input control by inflating a fixed layout into this ConstraintLayout and
 * configuring its title, title icon, edit field and counter from XML attributes. The constructor
 * reads every attribute first, recycles the TypedArray, and then applies the values through the
 * same setters that callers can use later. The EditText is the shared state: the filters, key
 * listener, gravity, drawable and listeners all attach to it. The counter is shown and tracked
 * only when the attributes request it, and it uses the same maxChars value as the length filter.
 */
package com.renletix.obnetec.ui.custom.singlelinetextinput;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.renletix.maccabipregnancy.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import styleable.SingleLineTextInputStyleable;
import colors.ResourceColors;
import textinput.SingleLineTextInputUiModel;
import textinput.TextLimitWatcher;

/**
 * A single line data input field with an optional title, title icon and character counter. The field can be set
 * to contain numbers or words through the inputType attribute.
 */

public class SingleLineTextInput extends ConstraintLayout {

    /**
     * The child views are public, so callers can change them directly as well as through the
     * setters below.
     */
    public TextView titleView;
    public ImageView titleIconView;
    public EditText inputEditText;
    public TextView textLimitCounterView;

    public SingleLineTextInput(Context context, AttributeSet attrs) {
        super(context, attrs);

        View inputLayoutView = LayoutInflater.from(getContext()).inflate(
                R.layout.layout_single_line_text_input, this, true);

        titleView = inputLayoutView.findViewById(R.id.tv_title);
        titleIconView = inputLayoutView.findViewById(R.id.iv_titleIcon);
        TextView errorMessageView = inputLayoutView.findViewById(R.id.tv_errorMessage);
        textLimitCounterView = inputLayoutView.findViewById(R.id.tv_text_limit_counter);
        inputEditText = inputLayoutView.findViewById(R.id.et_input);
        // The framework does not save or restore the field's text on its own, so the owner must
        // set it again, for example through setInputText.
        inputEditText.setSaveEnabled(false);

        // The number passed to each getter below is an index into
        // SingleLineTextInputStyleable.ATTRS, and the second argument is the default used when the
        // attribute is missing.
        TypedArray attrArray = getContext().obtainStyledAttributes(attrs, SingleLineTextInputStyleable.ATTRS, 0, 0);

        String titleText = attrArray.getString(10);
        String hintText = attrArray.getString(6);
        int titleIconRes = attrArray.getResourceId(11, 0);
        int titleIconHeight = attrArray.getDimensionPixelSize(12, 0);
        int titleIconWidth = attrArray.getDimensionPixelSize(13, 0);
        // The default of 1 selects right and vertically centred gravity in setEditTextGravity.
        int hintGravity = attrArray.getInt(3, 1);
        int editTextDrawableEndRes = attrArray.getResourceId(1, 0);
        // This colour becomes the text colour of the input, not only of the hint, and it falls
        // back to davy_grey.
        int hintTextColor = attrArray.getColor(5, getResources().getColor(R.color.davy_grey));
        attrArray.getDimension(2, 0);
        String digits = attrArray.getString(0);
        int inputType = attrArray.getInt(7, 0);
        int maxChars = attrArray.getInt(8, 0);
        int editTextHeight = attrArray.getDimensionPixelSize(4, 0);
        boolean showCharacterLimit = attrArray.getBoolean(9, false);
        attrArray.recycle();

        // In the layout editor preview, the hint is shown as entered text.
        if (isInEditMode() && hintText != null) {
            setInputText(hintText);
        }

        setTitle(titleText);

        // A resource id of 0 means no icon.
        if (titleIconRes > 0) {
            if (titleIconHeight == 0) {
                // A missing size becomes WRAP_CONTENT, so the drawable keeps its own size on that
                // axis.
                titleIconHeight = LayoutParams.WRAP_CONTENT;
            }
            if (titleIconWidth == 0) {
                titleIconWidth = LayoutParams.WRAP_CONTENT;
            }
            titleIconView.setImageResource(titleIconRes);
            titleIconView.getLayoutParams().height = titleIconHeight;
            titleIconView.getLayoutParams().width = titleIconWidth;
        } else {
            // Without an icon, the title's start margin is cleared so the title sits flush.
            titleIconView.setVisibility(View.GONE);
            ((LayoutParams) titleView.getLayoutParams()).setMarginStart(0);
        }

        setEditTextTextColor(hintTextColor);
        setEditTextGravity(hintGravity);
        setEditTextDrawableEnd(editTextDrawableEndRes);
        setInputType(inputType);
        setDigits(digits);
        setMaxChars(maxChars);

        if (showCharacterLimit) {
            textLimitCounterView.setVisibility(VISIBLE);
            // The counter starts from the current text length, for example "0" and "120" when
            // maxChars is 120.
            String limitText = getResources().getString(R.string.characters_limit_counter_text, String.valueOf(inputEditText.getText().length()), String.valueOf(maxChars));
            textLimitCounterView.setText(limitText);

            // The watcher is registered only when the counter is shown, and it receives the same
            // limit as the length filter.
            inputEditText.addTextChangedListener(new TextLimitWatcher(this, maxChars));
        }

        if (editTextHeight != 0) {
            setEditTextHeightInPixels(editTextHeight);
        }

        // The spoken description joins the title text and the character limit.
        inputEditText.setContentDescription(getContext().getString(R.string.et_max_char_and_title_content_description, titleView.getText(), String.valueOf(maxChars)));
    }

    @SuppressLint("ResourceType")
    private void setEditTextDrawableEnd(int resId) {
        // A value of 0 means no end drawable. The padding of 14 is in pixels.
        if (resId >= 1) {
            inputEditText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, resId, 0);
            inputEditText.setCompoundDrawablePadding(14);
        }
    }

    @SuppressLint("RtlHardcoded")
    private void setEditTextGravity(int gravityValue) {
        // Values other than 1 and 2 leave the gravity defined by the layout.
        switch (gravityValue) {
            case 1:
                inputEditText.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                break;
            case 2:
                inputEditText.setGravity(Gravity.CENTER);
        }
    }

    @SuppressLint("ResourceType")
    public void setEditTextDrawableEndColorRes(int colorRes) {
        if (colorRes >= 1) {
            // The relative array is ordered start, top, end, bottom, so index 2 is the end
            // drawable. SRC_IN tints the drawable's shape with the colour.
            Drawable[] drawables = inputEditText.getCompoundDrawablesRelative();
            if (drawables[2] != null) {
                drawables[2].setColorFilter(ResourceColors.getColor(getContext(), colorRes), PorterDuff.Mode.SRC_IN);
            }
        }
    }

    /**
     * WRAP_CONTENT and MATCH_PARENT pass through unchanged. Positive values are converted from dp,
     * for example 48 at density 2.0 gives 96 px. Zero and other negative values throw.
     */
    public void setEditTextHeightInDp(int height) {
        if (height == ViewGroup.LayoutParams.WRAP_CONTENT || height == ViewGroup.LayoutParams.MATCH_PARENT) {
            setEditTextHeightInPixels(height);
        } else if (height > 0) {
            Context context = getContext();
            float heightInPixels = height <= 0 ?
                    0 :
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, height, context.getResources().getDisplayMetrics());
            setEditTextHeightInPixels((int) heightInPixels);
        } else {
            throw new RuntimeException("Cannot pass negative value to setEditTextHeightInDp(), except WRAP_CONTENT and MATCH_PARENT");
        }
    }

    public void setEditTextSelection(int index) {
        // The selection is applied only when the index is below the text length, so an index equal
        // to the length is ignored.
        if (inputEditText.getText().toString().length() > index) {
            inputEditText.setSelection(index);
        }
    }

    public void setInputText(String text) {
        // Setting identical text is skipped, which leaves the cursor and text watchers
        // undisturbed. Empty text is always set again. After a set, the cursor moves to the end.
        if (!inputEditText.getText().toString().equals(text) || text.isEmpty()) {
            inputEditText.setText(text);
            inputEditText.setSelection(inputEditText.getText().length());
        }
    }

    public void setMaxChars(int maxChars) {
        // A value of 0 or less leaves the filters unchanged.
        if (maxChars > 0) {
            InputFilter.LengthFilter input_filter = new InputFilter.LengthFilter(maxChars);
            List<InputFilter> filterList = new LinkedList<>(Arrays.asList(inputEditText.getFilters()));
            // An existing LengthFilter is replaced by the new one, which goes to the end of the
            // list. Returning straight after the removal ends the loop before it iterates a
            // modified list. For example, [LengthFilter(10), X] with 20 becomes [X,
            // LengthFilter(20)].
            for (InputFilter filter : filterList) {
                if (filter instanceof InputFilter.LengthFilter) {
                    filterList.remove(filter);
                    filterList.add(input_filter);
                    inputEditText.setFilters
                            (filterList.toArray(new InputFilter[filterList.size()]));
                    return;
                }
            }
            InputFilter[] filters = inputEditText.getFilters();
            List<InputFilter> newList = null;
            // With no LengthFilter present, the new filter is appended after any existing filters.
            if (filters != null && filters.length > 0) {
                newList = new LinkedList<>(Arrays.asList(filters));
            }
            if (newList == null)
                newList = new ArrayList<>();
            newList.add(input_filter);
            inputEditText.setFilters(newList.toArray(new InputFilter[newList.size()]));
        }
    }

    public void setTitle(String title) {
        // A null title hides the title view entirely.
        if (title == null) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setText(title);
            titleView.setVisibility(View.VISIBLE);
        }
    }

    private void setDigits(String digits) {
        if (digits != null) {
            // setKeyListener also resets the input type from the listener, so this runs after
            // setInputType in the constructor. A null value keeps the key listener chosen by the
            // input type.
            inputEditText.setKeyListener(DigitsKeyListener.getInstance(digits));
        }
    }

    private void setEditTextHeightInPixels(int heightInPixels) {
        // Only the layout params are changed here; the new height takes effect on the next layout
        // pass.
        inputEditText.getLayoutParams().height = heightInPixels;
    }

    private void setInputType(int inputType) {
        inputEditText.setInputType(inputType);
    }

    public String getInputText() {
        return inputEditText.getText().toString();
    }

    public SingleLineTextInputUiModel getUiModel() {
        return null;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void setEditTextFocusChangeListener(OnFocusChangeListener listener) {
        // This replaces any focus listener already set on the field.
        inputEditText.setOnFocusChangeListener(listener);
    }

    public void setEditTextTextColor(int color) {
        inputEditText.setTextColor(color);
    }

    public void setTextChangeListener(TextWatcher watcher) {
        // Watchers are added rather than replaced, so each call stacks another watcher alongside
        // the counter watcher.
        inputEditText.addTextChangedListener(watcher);
    }
}
