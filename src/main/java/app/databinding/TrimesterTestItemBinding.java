/*
 * Binds a row layout rooted in a ConstraintLayout with three text views. bind looks up the date,
 * doctor-name and test-name texts and then a divider, in that order, and builds the holder from
 * the three texts. The first missing id ends the lookups and is reported in a NullPointerException
 * through its resource name. c() returns the root.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renletix.maccabipregnancy.R;

public final class TrimesterTestItemBinding implements z1.a_2 {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView doctorNameTextView;

  @NonNull
  public final TextView nameOfTestTextView;

  public TrimesterTestItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dateTextView, @NonNull TextView doctorNameTextView,
      @NonNull TextView nameOfTestTextView) {
    this.rootView = rootView;
    this.dateTextView = dateTextView;
    this.doctorNameTextView = doctorNameTextView;
    this.nameOfTestTextView = nameOfTestTextView;
  }

  @Override
  @NonNull
  public View c() {
    return rootView;
  }

  @NonNull
  public static TrimesterTestItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to that view's id.
    missingId: {
      id = R.id.dateTextView;
      TextView dateTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.doctorNameTextView;
      TextView doctorNameTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (doctorNameTextView == null) {
        break missingId;
      }

      id = R.id.nameOfTestTextView;
      TextView nameOfTestTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (nameOfTestTextView == null) {
        break missingId;
      }

      // The divider must exist for bind to succeed, but it is not passed to the constructor.
      id = R.id.viewDivider;
      View viewDivider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new TrimesterTestItemBinding((ConstraintLayout) rootView, dateTextView,
          doctorNameTextView, nameOfTestTextView);
    }
    // Example: if only viewDivider is absent, the three texts are found and the message names
    // viewDivider's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
