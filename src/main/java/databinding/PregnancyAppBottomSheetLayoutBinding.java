/*
 * Inflates or binds the personal area sheet layout and keeps typed references to its views.
 * inflate always builds the tree detached and then hands it to bind, so both paths share the same
 * checks. bind looks up the twelve child views by id in a fixed order; the first one not found
 * stops the search, and its resource name goes into a NullPointerException. When every lookup
 * succeeds, the root itself becomes contentLayout and the binding is built. All fields are final
 * and set once, so a binding's views never change after bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renletix.maccabipregnancy.R;

/**
 * Binding of R.layout.pregnancy_app_bottom_sheet_layout, the home screen's personal area sheet:
 * its root (contentLayout, the view the BottomSheetBehavior drives), the rounded top panel with
 * the indicator, avatar, edit-profile text, arrow and title, the five area buttons and the divider.
 */
public final class PregnancyAppBottomSheetLayoutBinding implements ViewBinding {
  /**
   * contentLayout is the root view itself, not a child looked up by id, which is why getRoot
   * returns it.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout topPanel;

  @NonNull
  public final View topIndicator;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView editProfileText;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView personalAreaText;

  @NonNull
  public final LinearLayout llDoctorAppointmentButton;

  @NonNull
  public final LinearLayout llMedicalRecordButton;

  @NonNull
  public final LinearLayout llPregnancyFolderButton;

  @NonNull
  public final LinearLayout llZenriVexButton;

  @NonNull
  public final ConstraintLayout clContractionsTrackingButton;

  @NonNull
  public final View divider;

  /**
   * Stores the views exactly as given and checks nothing, so only bind makes sure they come from
   * one inflated layout.
   */
  public PregnancyAppBottomSheetLayoutBinding(@NonNull ConstraintLayout contentLayout,
      @NonNull ConstraintLayout topPanel,
      @NonNull View topIndicator,
      @NonNull ImageView avatar,
      @NonNull TextView editProfileText,
      @NonNull ImageView arrow,
      @NonNull TextView personalAreaText,
      @NonNull LinearLayout llDoctorAppointmentButton,
      @NonNull LinearLayout llMedicalRecordButton,
      @NonNull LinearLayout llPregnancyFolderButton,
      @NonNull LinearLayout llZenriVexButton,
      @NonNull ConstraintLayout clContractionsTrackingButton, @NonNull View divider) {
    this.contentLayout = contentLayout;
    this.topPanel = topPanel;
    this.topIndicator = topIndicator;
    this.avatar = avatar;
    this.editProfileText = editProfileText;
    this.arrow = arrow;
    this.personalAreaText = personalAreaText;
    this.llDoctorAppointmentButton = llDoctorAppointmentButton;
    this.llMedicalRecordButton = llMedicalRecordButton;
    this.llPregnancyFolderButton = llPregnancyFolderButton;
    this.llZenriVexButton = llZenriVexButton;
    this.clContractionsTrackingButton = clContractionsTrackingButton;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Declared as ConstraintLayout, narrowing ViewBinding's View return, so callers get the layout
    // type without a cast.
    return contentLayout;
  }

  @NonNull
  public static PregnancyAppBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the returned view is the layout's own root, not the
    // parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.pregnancy_app_bottom_sheet_layout, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PregnancyAppBottomSheetLayoutBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so when the walk fails it names exactly the view that was
    // missing.
    int id;
    id = R.id.topPanel;
    // The generic lookup takes its type from the assignment, so a view with this id but another
    // class fails here with a ClassCastException.
    ConstraintLayout topPanel = ViewBindings.findChildViewById(rootView, id);
    if (topPanel != null) {
      id = R.id.topIndicator;
      View topIndicator = ViewBindings.findChildViewById(rootView, id);
      if (topIndicator != null) {
        id = R.id.avatar;
        ImageView avatar = ViewBindings.findChildViewById(rootView, id);
        if (avatar != null) {
          id = R.id.editProfileText;
          TextView editProfileText = ViewBindings.findChildViewById(rootView, id);
          if (editProfileText != null) {
            id = R.id.arrow;
            ImageView arrow = ViewBindings.findChildViewById(rootView, id);
            if (arrow != null) {
              id = R.id.personalAreaText;
              TextView personalAreaText = ViewBindings.findChildViewById(rootView, id);
              if (personalAreaText != null) {
                id = R.id.llDoctorAppointmentButton;
                LinearLayout llDoctorAppointmentButton = ViewBindings.findChildViewById(rootView, id);
                if (llDoctorAppointmentButton != null) {
                  id = R.id.llMedicalRecordButton;
                  LinearLayout llMedicalRecordButton = ViewBindings.findChildViewById(rootView, id);
                  if (llMedicalRecordButton != null) {
                    id = R.id.llPregnancyFolderButton;
                    LinearLayout llPregnancyFolderButton = ViewBindings.findChildViewById(rootView, id);
                    if (llPregnancyFolderButton != null) {
                      id = R.id.llZenriVexButton;
                      LinearLayout llZenriVexButton = ViewBindings.findChildViewById(rootView, id);
                      if (llZenriVexButton != null) {
                        id = R.id.clContractionsTrackingButton;
                        ConstraintLayout clContractionsTrackingButton = ViewBindings.findChildViewById(rootView, id);
                        if (clContractionsTrackingButton != null) {
                          id = R.id.divider;
                        View divider = ViewBindings.findChildViewById(rootView, id);
                        // Only this innermost branch, reached when all twelve lookups succeed,
                        // returns; every other path falls through to the throw below.
                        if (divider != null) {
                          // rootView is cast to ConstraintLayout, so a root of another class
                          // throws ClassCastException rather than the missing-view error.
                          return new PregnancyAppBottomSheetLayoutBinding((ConstraintLayout) rootView,
                              topPanel, topIndicator, avatar, editProfileText, arrow,
                              personalAreaText, llDoctorAppointmentButton, llMedicalRecordButton,
                              llPregnancyFolderButton, llZenriVexButton,
                              clContractionsTrackingButton, divider);
                        }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // getResourceName gives the full name in the form package:id/name; for example, a missing
    // divider yields a message ending in :id/divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
