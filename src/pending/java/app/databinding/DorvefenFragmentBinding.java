package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renletix.maccabipregnancy.R;

/**
 * Binding of R.layout.fragment_dorvefen. DorvefenFragment uses only its root and looks the views
 * up itself.
 */
public final class DorvefenFragmentBinding implements ViewBinding {
  @NonNull
  public final View root;

  public DorvefenFragmentBinding(@NonNull View root) {
    this.root = root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static DorvefenFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dorvefen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new DorvefenFragmentBinding(root);
  }
}
