package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.renletix.maccabipregnancy.R;

/**
 * Holds six BmiCellBinding cells, one per BMI range from below 18 (firstCell) to above 40
 * (sixthCell), plus the ideal-range group (container) inside a ScrollView root.
 */
public final class BmiScrollBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final BmiCellBinding firstCell;

  @NonNull
  public final BmiCellBinding secondCell;

  @NonNull
  public final BmiCellBinding thirdCell;

  @NonNull
  public final BmiCellBinding fourthCell;

  @NonNull
  public final BmiCellBinding fifthCell;

  @NonNull
  public final BmiCellBinding sixthCell;

  @NonNull
  public final LinearLayout container;

  /**
   * Cells are passed in ascending range order, from below 18 through above 40. Keep that order
   * when adding a range.
   */
  public BmiScrollBinding(@NonNull ScrollView rootView,
      @NonNull BmiCellBinding firstCell,
      @NonNull BmiCellBinding secondCell,
      @NonNull BmiCellBinding thirdCell,
      @NonNull BmiCellBinding fourthCell,
      @NonNull BmiCellBinding fifthCell,
      @NonNull BmiCellBinding sixthCell,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.firstCell = firstCell;
    this.secondCell = secondCell;
    this.thirdCell = thirdCell;
    this.fourthCell = fourthCell;
    this.fifthCell = fifthCell;
    this.sixthCell = sixthCell;
    this.container = container;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Each cell is an included layout bound by BmiCellBinding.bind; the first view missing throws,
   * naming its id.
   */
  @NonNull
  public static BmiScrollBinding bind(@NonNull View view) {
    int[] cellIds = {R.id.bmiBelow18, R.id.bmiBetween18And25, R.id.bmiBetween25And30,
        R.id.bmiBetween30And35, R.id.bmiBetween35And40, R.id.bmiHigher40};
    BmiCellBinding[] cells = new BmiCellBinding[cellIds.length];
    int id = 0;
    missing: {
      for (int i = 0; i < cellIds.length; i++) {
        id = cellIds[i];
        View cellView = ViewBindings.findChildViewById(view, id);
        if (cellView == null) {
          break missing;
        }
        cells[i] = BmiCellBinding.bind(cellView);
      }
      id = R.id.bmiIdealGroup;
      LinearLayout container = ViewBindings.findChildViewById(view, id);
      if (container == null) {
        break missing;
      }
      return new BmiScrollBinding((ScrollView) view, cells[0], cells[1], cells[2], cells[3],
          cells[4], cells[5], container);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

}
