/*
 * Binds the button row layout, keeping its LinearLayout root and its one required button. Both
 * inflate methods end in bind, which finds the button by R.id.btnType and builds the binding, or
 * throws when the button is not in the tree.
 */
package com.renletix.maccabipregnancy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renletix.maccabipregnancy.R;

/**
 * Binding of R.layout.pregnancy_app_type_button: a button row.
 */
public final class PregnancyAppTypeButtonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final Button btnType;

  private PregnancyAppTypeButtonBinding(@NonNull LinearLayout root, @NonNull Button btnType) {
    this.root = root;
    this.btnType = btnType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PregnancyAppTypeButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the root gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PregnancyAppTypeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pregnancy_app_type_button, parent, false);
    // attachToParent set to true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PregnancyAppTypeButtonBinding bind(@NonNull View rootView) {
    int id;
    id = R.id.btnType;
    Button btnType = ViewBindings.findChildViewById(rootView, id);
    if (btnType != null) {
      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new PregnancyAppTypeButtonBinding((LinearLayout) rootView, btnType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
