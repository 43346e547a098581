package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renletix.maccabipregnancy.R;

import comparisonitems.ComparisonHeaderItem;

/**
 * Binding of R.layout.fragment_dorvefen. DorvefenFragment looks the list and compare header up
 * itself; the binding shows the current result (the newest visit) in the layout's header.
 */
public final class DorvefenFragmentBinding implements ViewBinding {
  @NonNull
  public final View root;

  /** The root again, under the name DorvefenFragment reads (a data binding's root field). */
  @NonNull
  public final View L;

  /** The header views of the current result: its date, doctor and messages. */
  @NonNull
  public final TextView tvCurrentResultDate;

  @NonNull
  public final TextView tvCurrentResultDoctor;

  @NonNull
  public final TextView tvCurrentResultMessages;

  @Nullable
  public ComparisonHeaderItem currentResult;

  public DorvefenFragmentBinding(@NonNull View root) {
    this.root = root;
    this.L = root;
    this.tvCurrentResultDate = root.findViewById(R.id.tv_current_result_date);
    this.tvCurrentResultDoctor = root.findViewById(R.id.tv_current_result_doctor);
    this.tvCurrentResultMessages = root.findViewById(R.id.tv_current_result_messages);
  }

  /**
   * Shows the current result's date, doctor and messages in the header.
   */
  public void setCurrentResult(@Nullable ComparisonHeaderItem currentResult) {
    this.currentResult = currentResult;
    tvCurrentResultDate.setText(currentResult == null ? null : currentResult.date);
    tvCurrentResultDoctor.setText(currentResult == null ? null : currentResult.title);
    tvCurrentResultMessages.setText(currentResult == null ? null : currentResult.subtitle);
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
