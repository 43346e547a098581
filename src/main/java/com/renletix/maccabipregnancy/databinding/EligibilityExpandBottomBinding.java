/*
 * Inflates or wraps the eligibility_expand_bottom layout, whose root view is the RecyclerView
 * itself, so rvExpandContent and getRoot return the same view. Both inflate overloads end in bind,
 * which only checks for null and casts.
 */
package com.renletix.maccabipregnancy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.renletix.maccabipregnancy.R;

/**
 * Binding of R.layout.eligibility_expand_bottom: the content list of an expandable row.
 */
public final class EligibilityExpandBottomBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rvExpandContent;

  private EligibilityExpandBottomBinding(@NonNull RecyclerView rvExpandContent) {
    this.rvExpandContent = rvExpandContent;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rvExpandContent;
  }

  @NonNull
  public static EligibilityExpandBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EligibilityExpandBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so parent only supplies layout parameters and the
    // view is added by hand. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.eligibility_expand_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EligibilityExpandBottomBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a RecyclerView fails here with ClassCastException.
    return new EligibilityExpandBottomBinding((RecyclerView) rootView);
  }
}
