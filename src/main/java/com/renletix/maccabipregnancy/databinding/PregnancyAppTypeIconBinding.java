/*
 * Binds the icon row layout, a LinearLayout root holding a required image and a required text.
 * bind checks the image first and then the text, and throws a NullPointerException naming the
 * first one missing. Both inflate methods reach the binding through bind.
 */
package com.renletix.maccabipregnancy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renletix.maccabipregnancy.R;

/**
 * Binding of R.layout.pregnancy_app_type_icon: a row with an icon and a text.
 */
public final class PregnancyAppTypeIconBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Image child found by R.id.ivIcon.
   */
  @NonNull
  public final ImageView ivIcon;

  /**
   * Text child found by R.id.tvIconText.
   */
  @NonNull
  public final TextView tvIconText;

  private PregnancyAppTypeIconBinding(@NonNull LinearLayout root, @NonNull ImageView ivIcon, @NonNull TextView tvIconText) {
    this.root = root;
    this.ivIcon = ivIcon;
    this.tvIconText = tvIconText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PregnancyAppTypeIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PregnancyAppTypeIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. The addView below attaches the view when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.pregnancy_app_type_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PregnancyAppTypeIconBinding bind(@NonNull View rootView) {
    // If ivIcon is missing, the text lookup is skipped and the error names R.id.ivIcon. If only
    // tvIconText is missing, id has already been overwritten and the error names that view.
    int id;
    id = R.id.ivIcon;
    ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
    if (ivIcon != null) {
      id = R.id.tvIconText;
      TextView tvIconText = ViewBindings.findChildViewById(rootView, id);
      if (tvIconText != null) {
        // The cast throws ClassCastException if the root is not a LinearLayout.
        return new PregnancyAppTypeIconBinding((LinearLayout) rootView, ivIcon, tvIconText);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
