/*
 * Wraps a password field and its layout, loads a default error message and hands this view to a
 * focus listener. setErrorString and setHint let a parent such as PasswordConfirmation override
 * those defaults after construction. The presenter is started on attach when set and must be
 * present at detach.
 */
package com.renletix.obnetec.ui.custom.password;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renletix.maccabipregnancy.R;

import java.util.Objects;

import app.password.PasswordFocusListener;
import app.password.PasswordPresenter;
import app.password.PasswordView;

public class Password extends LinearLayout implements PasswordView {

  public final TextInputEditText passwordEditText;
  public final TextInputLayout   passwordLayout;
  public final View              view;
  public final Context           context;
  /**
   * Defaults to the invalid-password string; replaced only through setErrorString.
   */
  public String              errorString;
  public PasswordPresenter   presenter;

  public Password(Context context, AttributeSet attrs) {
    super(context, attrs, 0);
    this.context = context;
    view = LayoutInflater.from(context).inflate(R.layout.password_layout, this, true);
    passwordEditText = view.findViewById(R.id.textInputEditTextPassword);
    passwordLayout = view.findViewById(R.id.textInputLayout);
    errorString = context.getString(R.string.invalid_password);
    passwordEditText.setOnFocusChangeListener(new PasswordFocusListener(this));
  }

  public void setErrorString(String errorString) {
    this.errorString = errorString;
  }

  public void setHint(String hint) {
    passwordLayout.setHint(hint);
  }

  @Override public void setPresenter(@NonNull PasswordPresenter presenter) {
    Objects.requireNonNull(presenter);
    this.presenter = presenter;
  }

  public String getText() {
    return passwordEditText.getText().toString();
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
}
