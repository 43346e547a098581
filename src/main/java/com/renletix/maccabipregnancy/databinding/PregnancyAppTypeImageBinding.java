/*
 * Binds the image row layout, a FrameLayout root around one required image view. Callers can
 * inflate a new view or bind an existing one. bind finds the image by R.id.ivEligibilityCubeImage
 * or throws a NullPointerException naming that id.
 */
package com.renletix.maccabipregnancy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renletix.maccabipregnancy.R;

/**
 * Binding of R.layout.pregnancy_app_type_image: an image row.
 */
public final class PregnancyAppTypeImageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  /**
   * The image child; callers set its image through this field.
   */
  @NonNull
  public final ImageView ivEligibilityCubeImage;

  private PregnancyAppTypeImageBinding(@NonNull FrameLayout root, @NonNull ImageView ivEligibilityCubeImage) {
    this.root = root;
    this.ivEligibilityCubeImage = ivEligibilityCubeImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static PregnancyAppTypeImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PregnancyAppTypeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Setting attach to false leaves the choice of attaching to the caller; the addView below adds
    // the view only when attachToParent is true.
    View root = inflater.inflate(R.layout.pregnancy_app_type_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PregnancyAppTypeImageBinding bind(@NonNull View rootView) {
    int id;
    id = R.id.ivEligibilityCubeImage;
    ImageView ivEligibilityCubeImage = ViewBindings.findChildViewById(rootView, id);
    if (ivEligibilityCubeImage != null) {
      // The root is cast to FrameLayout, so another root type throws ClassCastException.
      return new PregnancyAppTypeImageBinding((FrameLayout) rootView, ivEligibilityCubeImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
