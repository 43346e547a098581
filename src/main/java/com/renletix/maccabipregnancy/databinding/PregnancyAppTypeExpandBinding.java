/*
 * Binds the expandable row layout, whose root is an ExpandCustomView, so the binding holds just
 * that view. Both inflate methods end in bind, which only null-checks and casts.
 */
package com.renletix.maccabipregnancy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.renletix.maccabipregnancy.R;
import com.renletix.maccabipregnancy.ui.custom.expand.view.ExpandCustomView;

/**
 * Binding of R.layout.pregnancy_app_type_expand: an expandable row; its root is the expand view.
 */
public final class PregnancyAppTypeExpandBinding implements ViewBinding {
  /**
   * The whole row, the same object getRoot returns. It is typed as ExpandCustomView so its own
   * methods are reachable without a cast.
   */
  @NonNull
  public final ExpandCustomView expandTypeRoot;

  private PregnancyAppTypeExpandBinding(@NonNull ExpandCustomView expandTypeRoot) {
    this.expandTypeRoot = expandTypeRoot;
  }

  @Override
  @NonNull
  public ExpandCustomView getRoot() {
    return expandTypeRoot;
  }

  @NonNull
  public static PregnancyAppTypeExpandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PregnancyAppTypeExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pregnancy_app_type_expand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PregnancyAppTypeExpandBinding bind(@NonNull View rootView) {
    // No children are looked up, so this null check is the only validation; it throws
    // NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException when the root is not an ExpandCustomView.
    return new PregnancyAppTypeExpandBinding((ExpandCustomView) rootView);
  }
}
