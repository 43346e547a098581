/*
 * Binding whose root is itself a text view. The constructor stores the first text view argument,
 * and c() returns it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class TextViewBinding implements z1.a_2 {
  @NonNull
  public final TextView textView;

  public TextViewBinding(@NonNull TextView textView, @NonNull TextView label) {
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View c() {
    return textView;
  }
}
