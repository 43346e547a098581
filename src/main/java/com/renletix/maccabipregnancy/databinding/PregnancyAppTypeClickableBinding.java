/*
 * Binds the clickable row layout: a ConstraintLayout root with an icon, two text views and a
 * separator view, all four required. bind resolves them in a fixed order (icon, upper text, lower
 * text, separator) and stops at the first one not found. It then throws a NullPointerException
 * carrying that view's resource name. The inflate methods only build the tree and pass it to bind.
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
 * Binding of R.layout.pregnancy_app_type_clickable: a clickable row with icon, two texts and a separator.
 */
public final class PregnancyAppTypeClickableBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView subTopTextView;

  @NonNull
  public final TextView bottomTextView;

  /**
   * Held as a plain View, so only View methods such as visibility are reachable without a cast.
   */
  @NonNull
  public final View separatorView;

  private PregnancyAppTypeClickableBinding(@NonNull ConstraintLayout root, @NonNull ImageView iconView, @NonNull TextView subTopTextView, @NonNull TextView bottomTextView, @NonNull View separatorView) {
    this.root = root;
    this.iconView = iconView;
    this.subTopTextView = subTopTextView;
    this.bottomTextView = bottomTextView;
    this.separatorView = separatorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PregnancyAppTypeClickableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PregnancyAppTypeClickableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Setting attach to false keeps the parent's layout params without adding the view; the
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.pregnancy_app_type_clickable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PregnancyAppTypeClickableBinding bind(@NonNull View rootView) {
    // Each successful lookup overwrites id before the next one, so on failure id names the first
    // missing view. For example, with the icon and upper text present but no bottomTextView, the
    // error names R.id.bottomTextView and separatorView is never searched.
    int id;
    id = R.id.iconView;
    ImageView iconView = ViewBindings.findChildViewById(rootView, id);
    if (iconView != null) {
      id = R.id.subTopTextView;
      TextView subTopTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTopTextView != null) {
        id = R.id.bottomTextView;
        TextView bottomTextView = ViewBindings.findChildViewById(rootView, id);
        if (bottomTextView != null) {
          id = R.id.separatorView;
          View separatorView = ViewBindings.findChildViewById(rootView, id);
          if (separatorView != null) {
            // Reached only when all four lookups returned non-null. The root cast throws
            // ClassCastException if the root is not a ConstraintLayout.
            return new PregnancyAppTypeClickableBinding((ConstraintLayout) rootView, iconView, subTopTextView, bottomTextView, separatorView);
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
