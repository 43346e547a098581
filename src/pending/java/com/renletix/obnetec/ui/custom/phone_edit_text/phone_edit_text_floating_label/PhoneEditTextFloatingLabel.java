/*
 * A PhoneEditText variant whose layout puts the phone field inside a material TextInputLayout, so
 * the hint appears as a floating label. initView runs from the constructor. It inflates the
 * layout, reads the styled attributes, binds the views, and then attaches the superclass's text
 * watcher and a focus listener to the phone field.
 */
package com.renletix.obnetec.ui.custom.phone_edit_text.phone_edit_text_floating_label;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.renletix.maccabipregnancy.R;

import app.config.StyleableIds;
import ui.phone.PhoneEditText;
import ui.phone.PhoneFocusListener;
import phonelabel.PhoneEditTextClickListener;

public class PhoneEditTextFloatingLabel extends PhoneEditText {

    public TextInputLayout hintLayout;

    public PhoneEditTextFloatingLabel(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        initView(context, attrs);
    }

    @Override
    public final void initView(Context context, AttributeSet attrs) {
        // With attachToRoot true, inflate returns this view itself, so rootView is this widget
        // with the layout's views as children.
        rootView = LayoutInflater.from(context).inflate(R.layout.phone_edittext_floating_label, this, true);

        int[] attrArray = StyleableIds.sixthAttrIds;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, attrArray);

        typedArray.getString(2);
        typedArray.getString(0);

        // Recycle is called only after both reads are done, since the TypedArray cannot be read
        // afterwards.
        typedArray.recycle();

        // Must come before the listener calls, because bindViews is what assigns phoneEditText.
        bindViews();

        phoneEditText.addTextChangedListener(textWatcher);
        phoneEditText.setOnFocusChangeListener(new PhoneFocusListener(this));
    }

    @Override
    public void setHint(String hint) {
        // The label is drawn by the TextInputLayout, not by the EditText's own hint.
        hintLayout.setHint(hint);
    }


    @Override
    public final void bindViews() {
        phoneEditText = (EditText) rootView.findViewById(R.id.editTextPhone);
        hintLayout = (TextInputLayout) rootView.findViewById(R.id.textInputLayout);

        // rootView is this widget, so the click listener covers the whole control.
        rootView.setOnClickListener(new PhoneEditTextClickListener(this));
    }

}
