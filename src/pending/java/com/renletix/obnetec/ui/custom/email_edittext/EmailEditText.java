/*
 * Wraps an email field and its layout, hands this view to a focus listener, and starts an
 * EmailPresenter when the view attaches. The generic setPresenter from PresenterView forwards to
 * the typed overload, so both routes store the same field, and neither attach nor detach fails
 * while it is unset.
 */
package com.renletix.obnetec.ui.custom.email_edittext;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renletix.maccabipregnancy.R;

import app.fetus.PresenterView;
import app.fetus.Startable;

import java.util.Objects;

import app.email.EmailFocusListener;
import app.email.EmailPresenter;

public class EmailEditText extends LinearLayout implements PresenterView {

  public final TextInputEditText emailEditText;
  public final TextInputLayout   emailLayout;
  public final View              view;
  public EmailPresenter          presenter;

  public EmailEditText(Context context, AttributeSet attrs) {
    super(context, attrs, 0);
    view = LayoutInflater.from(context).inflate(R.layout.email_edit_text_layout, this, true);
    emailEditText = view.findViewById(R.id.textInputEditText);
    emailLayout = view.findViewById(R.id.textInputLayout);
    emailEditText.setOnFocusChangeListener(new EmailFocusListener(this));
  }

  public void setHint(String hint) {
    emailLayout.setHint(hint);
  }

  public void setText(String text) {
    emailEditText.setText(text);
  }

  /**
   * Rejects null before storing, so presenter is null only until the first call.
   */
  public void setPresenter(@NonNull EmailPresenter presenter) {
    Objects.requireNonNull(presenter);
    this.presenter = presenter;
  }

  /**
   * The cast throws ClassCastException for any Startable that is not an EmailPresenter.
   */
  @Override public void setPresenter(@NonNull Startable presenter) {
    setPresenter((EmailPresenter) presenter);
  }

  public String getText() {
    return emailEditText.getText().toString();
  }

  @Override public final void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Skipped in the layout editor and while no presenter has been set.
    if (!isInEditMode() && presenter != null) presenter.start();
  }

  @Override public final void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Tolerates a detach without a presenter, as attach does.
    if (presenter != null) Objects.requireNonNull(presenter);
  }
}
