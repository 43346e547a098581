/*
 * Wraps the three views of one filter-option row so callers reach them as typed fields. inflate
 * builds the row from its layout and hands the new root to bind. bind finds the text and the
 * selection image under that root and throws if either is absent. The constructor only stores what
 * bind found.
 */
package app.databinding;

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
 * Binding of R.layout.labs_sdk_item_filter_option: one option of a filter sheet and its chosen mark.
 */
public final class FilterOptionItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvFilterOption;

  @NonNull
  public final ImageView ivFilterOptionSelected;

  public FilterOptionItemBinding(@NonNull ConstraintLayout root, @NonNull TextView tvFilterOption, @NonNull ImageView ivFilterOptionSelected) {
    this.root = root;
    this.tvFilterOption = tvFilterOption;
    this.ivFilterOptionSelected = ivFilterOptionSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FilterOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without adding the view. The addView below then attaches it once, and only when asked. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.labs_sdk_item_filter_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterOptionItemBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so each throw's message names the view that was not
    // found.
    int id;
    id = R.id.tvFilterOption;
    TextView tvFilterOption = ViewBindings.findChildViewById(rootView, id);
    if (tvFilterOption == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.ivFilterOptionSelected;
    ImageView ivFilterOptionSelected = ViewBindings.findChildViewById(rootView, id);
    if (ivFilterOptionSelected == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return new FilterOptionItemBinding((ConstraintLayout) rootView, tvFilterOption, ivFilterOptionSelected);
  }
}
