/*
 * Combines two Password views, one for the new password and one for its confirmation, and
 * validates both when focus changes. The new field's existing focus listener is wrapped in a
 * ConfirmationFocusListener, while the confirmation field and the root view get focusListener,
 * which runs the new password's own presenter and then this view's presenter. Both children get a
 * strength watcher and have their default error and hint strings replaced after inflation.
 */
package com.renletix.obnetec.ui.custom.password_confirmation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renletix.obnetec.ui.custom.password.Password;
import com.renletix.maccabipregnancy.R;

import app.fetus.PresenterView;
import app.fetus.Startable;

import java.util.Objects;

import app.password.PasswordStrengthWatcher;

import app.passwordconfirmation.ConfirmationFocusListener;
import app.passwordconfirmation.PasswordConfirmationPresenter;

public class PasswordConfirmation extends LinearLayout implements PresenterView {

  public final View                    view;
  public final Password    passwordWithNew;
  public final TextInputEditText       confirmEditText;
  public final Password    newPassword;
  public final TextInputEditText       newEditText;
  public       PasswordConfirmationPresenter presenter;

  /**
   * Does nothing until this view's presenter is set; after that the new password's presenter must
   * also be set, or validatePassword throws NullPointerException, and it runs before
   * validateConfirmation.
   */
  public final View.OnFocusChangeListener focusListener = new OnFocusChangeListener() {
    @Override public void onFocusChange(View v, boolean hasFocus) {
      if (presenter != null) {
        newPassword.presenter.validatePassword(newPassword.passwordEditText.getText()
                .toString());
        newPassword.getText();
        confirmEditText.getText()
                .toString();
        presenter.validateConfirmation();
      }
    }
  };

  public PasswordConfirmation(Context context, AttributeSet attrs) {
    super(context, attrs, 0);
    view =
        LayoutInflater.from(context).inflate(R.layout.password_confirmation_layout, this, true);
    passwordWithNew = view.findViewById(R.id.passwordConfirmWithNew);
    newPassword = view.findViewById(R.id.passwordNew);
    // Both Password children inflate the same ids, so each field is looked up inside its own child
    // rather than from view.
    confirmEditText = passwordWithNew.findViewById(R.id.textInputEditTextPassword);
    TextInputLayout confirmationLayout = passwordWithNew.findViewById(R.id.textInputLayout);
    newEditText = newPassword.findViewById(R.id.textInputEditTextPassword);
    // Read before it is replaced, while it still holds the listener the Password constructor
    // installed, so the wrapper can receive it.
    OnFocusChangeListener onFocusChangeListener = newEditText.getOnFocusChangeListener();
    newEditText.setOnFocusChangeListener(new ConfirmationFocusListener(this,
        onFocusChangeListener));
    // Replaces the focus listener the confirmation Password installed in its constructor.
    confirmEditText.setOnFocusChangeListener(focusListener);
    view.setOnFocusChangeListener(focusListener);

    new PasswordStrengthWatcher(newPassword);
    new PasswordStrengthWatcher(passwordWithNew);

    // Runs after inflation, so these strings override the defaults each Password set in its
    // constructor.
    newPassword.setErrorString(context.getString(R.string.new_password_error));
    newPassword.setHint(context.getString(R.string.new_password_hint));
    passwordWithNew.setHint(context.getString(R.string.confirm_password_hint));
  }

  @Override public final void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Skipped in the layout editor and while no presenter has been set.
    if (!isInEditMode() && presenter != null) presenter.start();
  }

  @Override public final void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    if (presenter != null) Objects.requireNonNull(presenter);
  }

  public void setPresenter(@NonNull PasswordConfirmationPresenter presenter) {
    Objects.requireNonNull(presenter);
    this.presenter = presenter;
  }

  @Override public void setPresenter(@NonNull Startable presenter) {
    // The cast throws ClassCastException for any Startable that is not a
    // PasswordConfirmationPresenter.
    setPresenter((PasswordConfirmationPresenter) presenter);
  }
}
