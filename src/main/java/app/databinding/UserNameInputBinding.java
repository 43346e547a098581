/*
 * Inflates a name-entry layout rooted in a LinearLayout and binds it. inflate checks, in order,
 * that a delete button, an error text, the edit text and its input layout all exist, and it keeps
 * only the root and the TextInputEditText. A missing view ends the checks with a
 * NullPointerException carrying its resource name. c() returns the root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renletix.maccabipregnancy.R;

public final class UserNameInputBinding implements z1.a_2 {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextInputEditText nameTextInputEditText;

  public UserNameInputBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText nameTextInputEditText) {
    this.rootView = rootView;
    this.nameTextInputEditText = nameTextInputEditText;
  }

  @Override
  @NonNull
  public View c() {
    return rootView;
  }

  @NonNull
  public static UserNameInputBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
    // The new view is not attached to parent; the caller must add the returned root to a
    // container.
    View rootView = inflater.inflate(R.layout.pregnancy_app_user_name_layout, parent, false);
    int id;
    missingId: {
      // The delete button, error text and input layout must be present, but none of them is
      // stored.
      id = R.id.deleteButton;
      ImageView deleteButton = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.errorTextView;
      TextView errorTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.nameTextInputEditText;
      TextInputEditText nameTextInputEditText = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (nameTextInputEditText == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = (TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other type throws a
      // ClassCastException.
      return new UserNameInputBinding((LinearLayout) rootView, nameTextInputEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
