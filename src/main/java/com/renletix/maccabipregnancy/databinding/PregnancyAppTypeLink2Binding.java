/*
 * Binds the second link row layout to its LinearLayout root and its required link text, found by
 * R.id.textViewLink2. The inflate methods create the view tree and call bind. bind returns the
 * binding or throws a NullPointerException naming the missing id.
 */
package com.renletix.maccabipregnancy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renletix.maccabipregnancy.R;

/**
 * Binding of R.layout.pregnancy_app_type_link2: a secondary link row.
 */
public final class PregnancyAppTypeLink2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * The link text view. Its id is different from the R.id.textView used by the other row layouts.
   */
  @NonNull
  public final TextView textViewLink2;

  private PregnancyAppTypeLink2Binding(@NonNull LinearLayout root, @NonNull TextView textViewLink2) {
    this.root = root;
    this.textViewLink2 = textViewLink2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PregnancyAppTypeLink2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PregnancyAppTypeLink2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params. addView attaches the view only when attachToParent is true,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.pregnancy_app_type_link2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PregnancyAppTypeLink2Binding bind(@NonNull View rootView) {
    int id;
    id = R.id.textViewLink2;
    TextView textViewLink2 = ViewBindings.findChildViewById(rootView, id);
    if (textViewLink2 != null) {
      return new PregnancyAppTypeLink2Binding((LinearLayout) rootView, textViewLink2);
    }
    // Reached only when the lookup returned null, so id is R.id.textViewLink2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
