/*
 * Binds the table row layout, a LinearLayout root holding a required RecyclerView for the table's
 * content. inflate creates the tree and calls bind. bind looks up R.id.rvTableContainer and builds
 * the binding, or throws a NullPointerException naming that id.
 */
package com.renletix.maccabipregnancy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renletix.maccabipregnancy.R;

/**
 * Binding of R.layout.pregnancy_app_type_table: a table row holding a horizontal list.
 */
public final class PregnancyAppTypeTableBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Held as a RecyclerView, so callers can attach an adapter to it directly.
   */
  @NonNull
  public final RecyclerView rvTableContainer;

  private PregnancyAppTypeTableBinding(@NonNull LinearLayout root, @NonNull RecyclerView rvTableContainer) {
    this.root = root;
    this.rvTableContainer = rvTableContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PregnancyAppTypeTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PregnancyAppTypeTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, while the view stays detached until the addView below.
    View root = inflater.inflate(R.layout.pregnancy_app_type_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PregnancyAppTypeTableBinding bind(@NonNull View rootView) {
    int id;
    id = R.id.rvTableContainer;
    RecyclerView rvTableContainer = ViewBindings.findChildViewById(rootView, id);
    if (rvTableContainer != null) {
      // The root cast to LinearLayout throws ClassCastException if the layout root is another
      // type.
      return new PregnancyAppTypeTableBinding((LinearLayout) rootView, rvTableContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
