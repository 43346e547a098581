/*
 * A plain holder of four final view references, filled once by the constructor and read through
 * its public fields or getRoot.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renletix.maccabipregnancy.ui.registration.obvatia.custom.NumberPickerView;

/**
 * Views of pregnancy_app_fetus_fragment: the fetus container, the number picker and the title
 * under the root LinearLayout, which getRoot() returns.
 */
public final class PregnancyAppFetusFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ConstraintLayout clFetusContainer;

  @NonNull
  public final NumberPickerView numberPicker;

  @NonNull
  public final TextView title;

  /**
   * Stores the views as given without looking them up or checking them, so the caller must pass
   * views from the same inflated tree.
   */
  public PregnancyAppFetusFragmentBinding(@NonNull LinearLayout root,
      @NonNull ConstraintLayout clFetusContainer, @NonNull NumberPickerView numberPicker,
      @NonNull TextView title) {
    this.root = root;
    this.clFetusContainer = clFetusContainer;
    this.numberPicker = numberPicker;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the root under ViewBinding's View type; callers that need the LinearLayout should
    // read the root field.
    return root;
  }
}
