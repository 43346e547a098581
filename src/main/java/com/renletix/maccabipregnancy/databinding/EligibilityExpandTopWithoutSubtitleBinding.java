/*
 * Wraps the expandable header layout and keeps direct references to its arrow image and its title
 * text, so callers avoid repeated id lookups. Callers either use one of the two inflate methods,
 * both of which end in bind, or pass an already inflated view to bind. bind resolves both children
 * and throws if either one is absent.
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
 * Binding of R.layout.eligibility_expand_top_without_subtitle: the header of an expandable row without a subtitle.
 */
public final class EligibilityExpandTopWithoutSubtitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvTitle;

  private EligibilityExpandTopWithoutSubtitleBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivArrow, @NonNull TextView tvTitle) {
    this.root = root;
    this.ivArrow = ivArrow;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EligibilityExpandTopWithoutSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EligibilityExpandTopWithoutSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from the parent
    // without adding the view yet. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.eligibility_expand_top_without_subtitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EligibilityExpandTopWithoutSubtitleBinding bind(@NonNull View rootView) {
    // id holds the last id tried, so after a failed lookup it names the missing view: if the arrow
    // exists but the title does not, id is R.id.tvTitle.
    int id;
    id = R.id.ivArrow;
    ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
    if (ivArrow != null) {
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle != null) {
        // The root is cast to ConstraintLayout, so a layout whose root is another type fails here
        // with ClassCastException.
        return new EligibilityExpandTopWithoutSubtitleBinding((ConstraintLayout) rootView, ivArrow, tvTitle);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
