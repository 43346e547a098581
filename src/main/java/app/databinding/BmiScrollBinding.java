package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

/**
 * Holds six BmiCellBinding cells, one per BMI range named by the fields, plus bmiIdealGroup inside
 * a ScrollView root.
 */
public final class BmiScrollBinding implements z1.a_2 {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final BmiCellBinding bmiBelow18;

  @NonNull
  public final BmiCellBinding bmiBetween18And25;

  @NonNull
  public final BmiCellBinding bmiBetween25And30;

  @NonNull
  public final BmiCellBinding bmiBetween30And35;

  @NonNull
  public final BmiCellBinding bmiBetween35And40;

  @NonNull
  public final BmiCellBinding bmiHigher40;

  @NonNull
  public final LinearLayout bmiIdealGroup;

  /**
   * Cells are passed in ascending range order, from below 18 through above 40. Keep that order
   * when adding a range.
   */
  public BmiScrollBinding(@NonNull ScrollView rootView,
      @NonNull BmiCellBinding bmiBelow18,
      @NonNull BmiCellBinding bmiBetween18And25,
      @NonNull BmiCellBinding bmiBetween25And30,
      @NonNull BmiCellBinding bmiBetween30And35,
      @NonNull BmiCellBinding bmiBetween35And40,
      @NonNull BmiCellBinding bmiHigher40,
      @NonNull LinearLayout bmiIdealGroup) {
    this.rootView = rootView;
    this.bmiBelow18 = bmiBelow18;
    this.bmiBetween18And25 = bmiBetween18And25;
    this.bmiBetween25And30 = bmiBetween25And30;
    this.bmiBetween30And35 = bmiBetween30And35;
    this.bmiBetween35And40 = bmiBetween35And40;
    this.bmiHigher40 = bmiHigher40;
    this.bmiIdealGroup = bmiIdealGroup;
  }

  @Override
  @NonNull
  public View c() {
    return rootView;
  }

}
