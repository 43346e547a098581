/*
 * Wraps the article date layout, whose root is itself the single text view, so the binding holds
 * nothing but that root. inflate reaches bind, which only null-checks and casts.
 */
package com.renletix.maccabipregnancy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.renletix.maccabipregnancy.R;

/**
 * Binding of R.layout.pregnancy_app_type_article: the article date row, a single text view.
 */
public final class PregnancyAppTypeArticleBinding implements ViewBinding {
  @NonNull
  public final TextView root;

  private PregnancyAppTypeArticleBinding(@NonNull TextView root) {
    this.root = root;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static PregnancyAppTypeArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PregnancyAppTypeArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. The addView below attaches the view when
    // asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.pregnancy_app_type_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PregnancyAppTypeArticleBinding bind(@NonNull View rootView) {
    // With no child to look up, the only check is that rootView is present; a null throws
    // NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast to TextView throws ClassCastException if the layout root is any other view type.
    return new PregnancyAppTypeArticleBinding((TextView) rootView);
  }
}
