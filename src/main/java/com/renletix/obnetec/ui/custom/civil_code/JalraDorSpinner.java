/*
 * Shows a read-only code field backed by a drop-down offering "0" and "9", and pushes the chosen
 * code into the login screen's id input and credentials. Typing is disabled, so the field changes
 * only through setText or the select methods; the touch and item-selected listeners are given this
 * view to reach them. Each select method writes the code, then, when a listener is set, reaches
 * through it to the LoginMethodFragment to reconfigure its IdNumber and copy the id text and code
 * into the LoginFragment. A presenter must be set before setText picks a code or the view
 * detaches.
 */
package com.renletix.obnetec.ui.custom.civil_code;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.dispatch.CallbackDispatcher;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renletix.obnetec.ui.custom.idnumber.IdNumber;
import com.renletix.obnetec.ui.custom.spinner.SpinnerReselctingItimes;
import com.renletix.maccabipregnancy.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.jalrador.JalraDorItemSelectedListener;
import app.jalrador.JalraDorPresenter;
import app.jalrador.JalraDorTouchListener;
import app.jalrador.JalraDorView;

import app.login.LoginMethodFragment;

import app.login2.LoginFragment;

public class JalraDorSpinner extends LinearLayout implements JalraDorView {

  public final View                view;
  public final TextInputEditText   codeEditText;
  /** The same field as codeEditText, under the name the item listener reads. */
  public final TextInputEditText   codeText;
  public final TextInputLayout     codeLayout;
  public final SpinnerReselctingItimes codeSpinner;
  /** The same field as codeSpinner, under the name the touch listener reads. */
  public final SpinnerReselctingItimes spinner;
  public final Context             context;
  /**
   * Set through setPresenter; attach starts it only when present, but detach and setText with "0"
   * or "9" need it set.
   */
  public JalraDorPresenter        presenter;
  public boolean                   anyJalraDorChosen;
  /**
   * Set once the touch listener has swapped in the open-arrow drawable.
   */
  public boolean                   arrowChanged;

  public JalraDorSpinnerListener listener;

  public JalraDorSpinner(Context context, AttributeSet attrs) {
    super(context, attrs, 0);
    this.context = context;
    // With attachToRoot true the returned view is this layout itself, so the lookups below search
    // the inflated children.
    view = LayoutInflater.from(context).inflate(R.layout.civil_code_spinner_layout, this, true);
    codeEditText = view.findViewById(R.id.textInputEditTextJalraDor);
    codeText = codeEditText;
    codeLayout = view.findViewById(R.id.textInputLayoutJalraDor);
    codeSpinner = view.findViewById(R.id.spinnerCivil);
    spinner = codeSpinner;
    codeEditText.setOnTouchListener(new JalraDorTouchListener(this));
    codeSpinner.setOnItemSelectedListener(new JalraDorItemSelectedListener(this));
    codeSpinner.setDialogDismissListener(new CallbackDispatcher(this, 21));
    // A null key listener and hidden cursor leave the field readable but not typeable; the
    // drop-down supplies its value.
    codeEditText.setKeyListener(null);
    codeEditText.setCursorVisible(false);

    List<String> spinnerArray = new ArrayList<>();
    // Adapter position 0 holds "0" and position 1 holds "9".
    spinnerArray.add("0");
    spinnerArray.add("9");
    ArrayAdapter<String> adapter = new ArrayAdapter<String>(
            context, android.R.layout.simple_spinner_item, spinnerArray);
    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

    codeSpinner.setAdapter(adapter);//setting the ids from the array
  }



  @Override public final void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Skipped in the layout editor and while no presenter has been set.
    if (!isInEditMode() && presenter != null) presenter.start();
  }



  @Override public final void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Throws NullPointerException if no presenter was ever set.
    Objects.requireNonNull(presenter);
  }

  @Override
  public void setWasAnyJalraDorChosen(boolean anyJalraDorChosen) {
  }

  public final void selectZeroCode() {
    codeEditText.setText("0");
    if (listener != null) {
      // The listener must be a LoginMethodFragment.CivilSpinnerListener or this cast throws
      // ClassCastException; its fragment's IdNumber is then set to code 0 with a 9-character limit
      // and the id-number hint.
      LoginMethodFragment fragment = ((LoginMethodFragment.CivilSpinnerListener) listener).fragment;
      IdNumber idNumber = fragment.idNumber;
      idNumber.jalraDor = 0;
      idNumber.idEditText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(9) });
      idNumber.idLayout.setHint(idNumber.idNumberHint);
      LoginFragment.CredentialsListener credentialsListener = fragment.credentialsListener;
      // The id text is read after the filter change and copied, with the code as a string, into
      // the LoginFragment behind the credentials listener, which must be a
      // LoginFragment.CredentialsCallback.
      String text = fragment.idNumber.getText();
      ((LoginFragment.CredentialsCallback) credentialsListener).fragment.idNumberText = text;
      ((LoginFragment.CredentialsCallback) fragment.credentialsListener).fragment.jalraDor = "0";
    }
  }

  public final void selectNineCode() {
    codeEditText.setText("9");
    if (listener != null) {
      LoginMethodFragment fragment = ((LoginMethodFragment.CivilSpinnerListener) listener).fragment;
      // setCitizenshipCode9 sets code 9, limits input to the 9 characters passed and shows the
      // passport hint, doing in one call what selectZeroCode does inline for code 0.
      fragment.idNumber.setCitizenshipCode9(9);
      LoginFragment.CredentialsListener credentialsListener = fragment.credentialsListener;
      String text = fragment.idNumber.getText();
      ((LoginFragment.CredentialsCallback) credentialsListener).fragment.idNumberText = text;
      ((LoginFragment.CredentialsCallback) fragment.credentialsListener).fragment.jalraDor = "9";
    }
  }

  public String getText() {
    return codeEditText.getText().toString();
  }

  public void setCivilSpinnerListener(JalraDorSpinnerListener listener) {
    this.listener = listener;
  }

  public void setText(String text) {
    // The text is set for any value; only exactly "0" or "9" also runs the matching select method,
    // which sets the same text again, and asks the presenter to drop the hint's question mark.
    // Null or any other value leaves the id input and login fragment untouched.
    codeEditText.setText(text);
    if (text != null && text.equals("0")) {
      selectZeroCode();
      codeLayout.getHint()
              .toString();
      presenter.removeHintQuestionMark();
    } else if (text != null && text.equals("9")) {
      selectNineCode();
      codeLayout.getHint()
              .toString();
      presenter.removeHintQuestionMark();
    }
  }

  @Override public void setPresenter(@NonNull JalraDorPresenter presenter) {
    Objects.requireNonNull(presenter);
    this.presenter = presenter;
  }

  public interface JalraDorSpinnerListener {

  }
}
