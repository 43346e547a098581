/*
 * Compound phone-number input that inflates a layout holding an EditText and an error TextView and
 * applies an optional height from styled attributes. It forwards input events to a PhonePresenter.
 * Each text change calls the presenter's onPhoneTextChanged and then updateValidation, and losing
 * focus calls onFocusLost through PhoneFocusListener. Attaching to a window starts the presenter
 * outside edit mode. setPresenter must be called before the view is attached or its text changes,
 * since those paths use presenter without a null check.
 */
package ui.phone;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.config.StyleableIds;
import app.fetus.PresenterView;
import app.fetus.Startable;

import com.renletix.maccabipregnancy.R;

import java.util.List;

public class PhoneEditText extends LinearLayout implements PresenterView {

    public PhoneEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void initView(Context context, AttributeSet attrs) {
        rootView = LayoutInflater.from(context).inflate(R.layout.phone_edit_text_layout, this, true);
        // Indexes 0, 1 and 2 below are positions in StyleableIds.sixthAttrIds; index 1 is read as
        // a dimension in pixels, defaulting to 0 when absent.
        TypedArray ib = context.obtainStyledAttributes(attrs, StyleableIds.sixthAttrIds);

        minHeight = ib.getDimensionPixelSize(1, 0);
        // the error text attributes are read but not used
        ib.getString(2);
        ib.getString(0);
        // recycle must follow the last read, since the TypedArray cannot be used afterwards.
        ib.recycle();

        // bindViews reads minHeight and assigns phoneEditText, so it must run after the attribute
        // read and before the listeners are attached.
        bindViews();

        phoneEditText.addTextChangedListener(textWatcher);
        phoneEditText.setOnFocusChangeListener(new PhoneFocusListener(this));
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setPresenter(@NonNull Startable startable) {
        // The cast throws ClassCastException for any Startable that is not a PhonePresenter.
        setPresenter((PhonePresenter) startable);
    }

    @SuppressLint("RestrictedApi")
    public void setPresenter(@NonNull PhonePresenter phonePresenter) {
        if (phonePresenter == null) {
            throw new NullPointerException("phonePresenter must be passed");
        }
        this.presenter = phonePresenter;
    }

    @NonNull
    public String getText() {
        return phoneEditText.getText().toString();
    }

    public void setText(@NonNull String str) {
        phoneEditText.setText(str);
    }

    public void setSelection(int index) {
        phoneEditText.setSelection(index);
    }

    public void setInvalidErrorText(String reason) {
    }

    public void setEmptyErrorText(String reason) {
    }

    public void setPrefixInvalidationList(List<String> prefixList) {
        presenter.onPrefixInvalidationListChanged();
    }

    public void setHint(String hint) {
        phoneEditText.setHint(hint);
    }

    public void setPhoneEditTextListener(PhoneEditTextListener listener) {
        return;
    }

    public void bindViews() {
        TextView errorTextView = (TextView) rootView.findViewById(R.id.textViewErrorMessage);
        EditText aEditText = (EditText) rootView.findViewById(R.id.editTextPhone);
        phoneEditText = aEditText;
        // A minHeight of 0 means the attribute was absent, so the layout's own height stays;
        // otherwise setHeight fixes the field at that many pixels rather than setting a minimum.
        if (this.minHeight != 0) {
            aEditText.setHeight(this.minHeight);
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // In layout-editor preview, isInEditMode is true and the presenter is not started.
        if (!isInEditMode()) {
            presenter.start();
            return;
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * The defStyleAttr argument is not passed on, so LinearLayout always gets 0; initView then
     * inflates the children and wires the listeners before any presenter is set.
     */
    public PhoneEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, 0);
        initView(context, attrs);
    }


    public View rootView;
    public EditText phoneEditText;

    public PhonePresenter presenter;

    public int minHeight;

    public final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            if (charSequence.toString() != null) {
                return;
            }
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            PhoneEditText phoneEditText = PhoneEditText.this;
            // Both calls reach the same presenter after every edit, including programmatic
            // setText, with onPhoneTextChanged always running before updateValidation.
            PhonePresenter phonePresenter = PhoneEditText.this.presenter;
            phonePresenter.onPhoneTextChanged();
            phoneEditText.presenter.updateValidation();
        }
    };

    public interface PhoneEditTextListener {
    }

}
