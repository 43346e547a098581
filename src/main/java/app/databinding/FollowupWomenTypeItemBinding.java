/*
 * Binds a follow-up row for the woman: a nested container with date, doctor name and week, plus
 * the weight, heartbeat and blood pressure texts. inflate creates the row and calls bind. bind
 * finds the container first, searches inside it for its three texts, then searches the whole row
 * for the three values. Only when all seven lookups succeed does it build a ContainerBinding and
 * pass it with the values to the constructor. Otherwise it throws, naming the first absent id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renletix.maccabipregnancy.R;

/**
 * Binding of R.layout.pa_followup_women_type_item: the date container shared by every follow-up
 * row, and the woman's weight, heartbeat and blood pressure values.
 */
public final class FollowupWomenTypeItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Built by bind from followupContainer and its three texts. Its root is the container, not this
   * row's root.
   */
  @NonNull
  public final ContainerBinding containerBinding;

  @NonNull
  public final TextView tvWeightValue;

  @NonNull
  public final TextView tvWomanHeartbeatValue;

  @NonNull
  public final TextView tvBloodPressureValue;

  public FollowupWomenTypeItemBinding(@NonNull ConstraintLayout root,
      @NonNull ContainerBinding containerBinding, @NonNull TextView tvWeightValue,
      @NonNull TextView tvWomanHeartbeatValue, @NonNull TextView tvBloodPressureValue) {
    this.root = root;
    this.containerBinding = containerBinding;
    this.tvWeightValue = tvWeightValue;
    this.tvWomanHeartbeatValue = tvWomanHeartbeatValue;
    this.tvBloodPressureValue = tvBloodPressureValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FollowupWomenTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the addView below so parent only lends layout params.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.pa_followup_women_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowupWomenTypeItemBinding bind(@NonNull View rootView) {
    int id = R.id.followupContainer;
    ConstraintLayout followupContainer = ViewBindings.findChildViewById(rootView, id);
    if (followupContainer != null) {
      id = R.id.tvDate;
      // The date, doctor and week texts are searched only under followupContainer, so views with
      // the same ids elsewhere in the row are not matched.
      TextView tvDate = ViewBindings.findChildViewById(followupContainer, id);
      if (tvDate != null) {
        id = R.id.tvDoctorName;
        TextView tvDoctorName = ViewBindings.findChildViewById(followupContainer, id);
        if (tvDoctorName != null) {
          id = R.id.tvWeek;
          TextView tvWeek = ViewBindings.findChildViewById(followupContainer, id);
          if (tvWeek != null) {
            id = R.id.tvWeightValue;
            // The value texts are searched from the row root again, so they need not sit inside
            // the container.
            TextView tvWeightValue = ViewBindings.findChildViewById(rootView, id);
            if (tvWeightValue != null) {
              id = R.id.tvWomanHeartbeatValue;
              TextView tvWomanHeartbeatValue = ViewBindings.findChildViewById(rootView, id);
              if (tvWomanHeartbeatValue != null) {
                id = R.id.tvBloodPressureValue;
                TextView tvBloodPressureValue = ViewBindings.findChildViewById(rootView, id);
                if (tvBloodPressureValue != null) {
                  return new FollowupWomenTypeItemBinding((ConstraintLayout) rootView,
                      new ContainerBinding(followupContainer, tvDate, tvDoctorName, tvWeek),
                      tvWeightValue, tvWomanHeartbeatValue, tvBloodPressureValue);
                }
              }
            }
          }
        }
      }
    }
    // Reached only when some lookup returned null, with id holding that lookup's id. For example,
    // it is R.id.tvWeek if the container and its first two texts were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * The date, doctor and week of a follow-up row.
   */
  public static final class ContainerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDoctorName;

    @NonNull
    public final TextView tvWeek;

    public ContainerBinding(@NonNull ConstraintLayout root, @NonNull TextView tvDate,
        @NonNull TextView tvDoctorName, @NonNull TextView tvWeek) {
      this.root = root;
      this.tvDate = tvDate;
      this.tvDoctorName = tvDoctorName;
      this.tvWeek = tvWeek;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return root;
    }
  }
}
