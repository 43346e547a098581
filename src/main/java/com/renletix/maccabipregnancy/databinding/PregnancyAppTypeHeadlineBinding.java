/*
 * Binds the headline row layout to its LinearLayout root and its required text child. inflate
 * builds the tree and delegates to bind, which finds R.id.textView and throws when it cannot.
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
 * Binding of R.layout.pregnancy_app_type_headline: a headline row.
 */
public final class PregnancyAppTypeHeadlineBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * The headline text, found by R.id.textView. The bullet, plain text, sub-headline and tip
   * layouts use the same id for their text child, and each binding searches only its own tree.
   */
  @NonNull
  public final TextView textView;

  private PregnancyAppTypeHeadlineBinding(@NonNull LinearLayout root, @NonNull TextView textView) {
    this.root = root;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PregnancyAppTypeHeadlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PregnancyAppTypeHeadlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only; attaching is left to the addView below.
    View root = inflater.inflate(R.layout.pregnancy_app_type_headline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PregnancyAppTypeHeadlineBinding bind(@NonNull View rootView) {
    int id;
    id = R.id.textView;
    TextView textView = ViewBindings.findChildViewById(rootView, id);
    if (textView != null) {
      return new PregnancyAppTypeHeadlineBinding((LinearLayout) rootView, textView);
    }
    // getResourceName gives the resource name of the missing id, so the message shows the view's
    // name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
