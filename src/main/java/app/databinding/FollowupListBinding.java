/*
 * Gives typed access to a follow-up list screen: its content view, its progress view and the
 * RecyclerView. inflate creates the layout and passes its root to bind. bind looks the three
 * children up and either builds the binding or throws.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renletix.maccabipregnancy.R;

/**
 * Binding of R.layout.pa_fragment_pregnancy_followup_list: the follow-up list, its progress view
 * and the content container.
 */
public final class FollowupListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View content;

  @NonNull
  public final View progressView;

  @NonNull
  public final RecyclerView recyclerView;

  public FollowupListBinding(@NonNull ConstraintLayout root, @NonNull View content,
      @NonNull View progressView, @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.content = content;
    this.progressView = progressView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FollowupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so parent only supplies layout params. The view is added
    // to parent below only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.pa_fragment_pregnancy_followup_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowupListBinding bind(@NonNull View rootView) {
    // The lookups are nested, so the first null skips the rest and id still holds that view's id.
    // For example, if content is found and progressView is absent, control falls to the throw with
    // id equal to R.id.progressView.
    int id = R.id.content;
    View content = ViewBindings.findChildViewById(rootView, id);
    if (content != null) {
      id = R.id.progressView;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView != null) {
        id = R.id.recyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView != null) {
          // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
          return new FollowupListBinding((ConstraintLayout) rootView, content, progressView, recyclerView);
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
