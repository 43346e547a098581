/*
 * Inflates the id input, hands this view to a focus listener and loads the id and passport hints
 * from resources. setCitizenshipCode9 switches to code 9 in one call, while the return to code 0
 * is done from outside by writing jalraDor, the length filter and the hint directly. A presenter
 * set before attach is started then and must still be set at detach.
 */
package com.renletix.obnetec.ui.custom.idnumber;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renletix.maccabipregnancy.R;

import java.util.Objects;

import app.idnumber.IdNumberFocusListener;
import app.idnumber.IdNumberValidator;
import app.idnumber.IdNumberViewContract;

/**
 * Id or passport input. jalraDor is 0 or 9 and decides the length limit and hint.
 * JalraDorSpinner writes these fields directly.
 */
public class IdNumber extends LinearLayout implements IdNumberViewContract {

  public final TextInputEditText idEditText;
  public final TextInputLayout   idLayout;
  /** The same layout as idLayout, under the name the validator reads. */
  public final TextInputLayout   inputLayout;
  public final View              view;
  public       int jalraDor;
  public final Context           context;
  /**
   * Loaded from resources in the constructor; the setters below only replace the stored strings
   * and do not change a hint already shown.
   */
  public String        idNumberHint;
  public String        passportNumberHint;
  public IdNumberValidator presenter;

  public IdNumber(Context context, AttributeSet attrs) {
    super(context, attrs, 0);
    this.context = context;
    view = LayoutInflater.from(context).inflate(R.layout.id_number_layout, this, true);
    jalraDor = 0; // zero as default value for civil code
    idEditText = view.findViewById(R.id.textInputEditText);
    idLayout = view.findViewById(R.id.textInputLayout);
    inputLayout = idLayout;
    idEditText.setOnFocusChangeListener(new IdNumberFocusListener(this));
    idNumberHint = context.getString(R.string.id_number);
    passportNumberHint = context.getString(R.string.passport_number);
  }

  public void setText(String text) {
    idEditText.setText(text);
  }

  @Override public void setPresenter(@NonNull IdNumberValidator presenter) {
    Objects.requireNonNull(presenter);
    this.presenter = presenter;
  }

  @Override public final void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Skipped in the layout editor and while no presenter has been set.
    if (!isInEditMode() && presenter != null) presenter.start();
  }

  @Override public final void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Throws NullPointerException if no presenter was set.
    Objects.requireNonNull(presenter);
  }

  public int getInputType() {
    return idEditText.getInputType();
  }

  public String getText() {
    return idEditText.getText().toString();
  }

  /**
   * max only sizes the length filter; jalraDor becomes 9 whatever max is, and setFilters replaces
   * any filter set earlier.
   */
  public void setCitizenshipCode9(int max) {
    this.jalraDor = 9;
    idEditText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(max) });
    idLayout.setHint(passportNumberHint);
  }

  public void setIdNumberHint(String idNumberHint) {
    this.idNumberHint = idNumberHint;
  }

  public void setPassportNumberHint(String passportNumberHint) {
    this.passportNumberHint = passportNumberHint;
  }
}
