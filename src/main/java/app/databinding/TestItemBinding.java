/*
 * Inflates a test-item row and binds it. inflate creates the view tree without attaching it,
 * checks six required children in order, and builds the holder with the root RelativeLayout used
 * as both rootView and containerLayout. A missing child stops the checks and throws a
 * NullPointerException naming that child's id. c() returns the root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.renletix.maccabipregnancy.R;

public final class TestItemBinding implements z1.a_2 {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final TextView description;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView setAppointmentText;

  @NonNull
  public final TextView testNameTextView;

  public TestItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView description,
      @NonNull View dividerView, @NonNull ImageView icon, @NonNull TextView setAppointmentText,
      @NonNull TextView testNameTextView, @NonNull RelativeLayout containerLayout) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.description = description;
    this.dividerView = dividerView;
    this.icon = icon;
    this.setAppointmentText = setAppointmentText;
    this.testNameTextView = testNameTextView;
  }

  @Override
  @NonNull
  public View c() {
    return rootView;
  }

  @NonNull
  public static TestItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
    // With attachToRoot set to false, parent only supplies layout parameters; the caller must add
    // the returned root to a container itself.
    View rootView = inflater.inflate(R.layout.pregnancy_app_trimester_test_item, parent, false);
    int id;
    // Each failed lookup breaks out of this block, skipping the return.
    missingId: {
      id = R.id.description;
      TextView description = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The arrow must be present for inflate to succeed, but no field keeps it.
      id = R.id.ivArrow;
      ImageView ivArrow = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.setAppointment;
      TextView setAppointmentText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (setAppointmentText == null) {
        break missingId;
      }

      id = R.id.testNameTextView;
      TextView testNameTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (testNameTextView == null) {
        break missingId;
      }

      // The root layout is also the container layout
      RelativeLayout containerLayout = (RelativeLayout) rootView;
      // Passing the same cast root twice makes rootView and containerLayout one object; a root of
      // any other type throws a ClassCastException at the cast.
      return new TestItemBinding(containerLayout, description, dividerView, icon,
          setAppointmentText, testNameTextView, containerLayout);
    }
    // Reached only through a break, when id holds the first missing view's id; for example,
    // R.id.icon if the icon lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
