/*
 * Inflates or wraps the eligibility_expand_top layout and holds its ConstraintLayout root along
 * with the arrow, title and subtitle views. Both inflate overloads end in bind. bind looks up the
 * three children by id in a fixed order and builds the binding only when all three are present.
 */
package com.renletix.maccabipregnancy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renletix.maccabipregnancy.R;

/**
 * Binding of R.layout.eligibility_expand_top: the header of an expandable row with a subtitle.
 */
public final class EligibilityExpandTopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubtitle;

  private EligibilityExpandTopBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivArrow, @NonNull TextView tvTitle, @NonNull TextView tvSubtitle) {
    this.root = root;
    this.ivArrow = ivArrow;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EligibilityExpandTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EligibilityExpandTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so parent only supplies layout parameters. Attaching
    // by hand needs a non-null parent.
    View root = inflater.inflate(R.layout.eligibility_expand_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EligibilityExpandTopBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so when a lookup fails it names the view that was missing.
    int id;
    id = R.id.ivArrow;
    ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
    if (ivArrow != null) {
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle != null) {
        id = R.id.tvSubtitle;
        TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
        if (tvSubtitle != null) {
          // The root is cast to ConstraintLayout only after all three views are found.
          return new EligibilityExpandTopBinding((ConstraintLayout) rootView, ivArrow, tvTitle, tvSubtitle);
        }
      }
    }
    // Example: if ivArrow and tvTitle are found but tvSubtitle is not, id is R.id.tvSubtitle and
    // the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
