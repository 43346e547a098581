/*
 * Binds the category link layout to its ConstraintLayout root and its test-name text view. The
 * root field has its own id-based name instead of plain root, and getRoot returns that field. bind
 * requires R.id.tvTestName under the root and throws when it is absent.
 */
package com.renletix.maccabipregnancy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renletix.maccabipregnancy.R;

/**
 * Binding of R.layout.pregnancy_app_type_category_link: a category link row.
 */
public final class PregnancyAppTypeCategoryLinkBinding implements ViewBinding {
  /**
   * The root itself; getRoot hands out this same object.
   */
  @NonNull
  public final ConstraintLayout clCategoryLinkRoot;

  @NonNull
  public final TextView tvTestName;

  private PregnancyAppTypeCategoryLinkBinding(@NonNull ConstraintLayout clCategoryLinkRoot, @NonNull TextView tvTestName) {
    this.clCategoryLinkRoot = clCategoryLinkRoot;
    this.tvTestName = tvTestName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return clCategoryLinkRoot;
  }

  @NonNull
  public static PregnancyAppTypeCategoryLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PregnancyAppTypeCategoryLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is added later, and only if attachToParent
    // is true.
    View root = inflater.inflate(R.layout.pregnancy_app_type_category_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PregnancyAppTypeCategoryLinkBinding bind(@NonNull View rootView) {
    int id;
    id = R.id.tvTestName;
    TextView tvTestName = ViewBindings.findChildViewById(rootView, id);
    if (tvTestName != null) {
      // Casting to ConstraintLayout throws ClassCastException if the layout root has another type,
      // even though the child lookup succeeded.
      return new PregnancyAppTypeCategoryLinkBinding((ConstraintLayout) rootView, tvTestName);
    }
    // id still holds R.id.tvTestName here, the only lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
