/*
 * Binds a scrolling screen of six cells plus a group layout. bind looks up each cell by id in a
 * fixed order, binds it with BmiCellBinding.bind, then finds the group LinearLayout and builds the
 * holder. Each cell and the group are stored under two field names that refer to the same object.
 * Lookups stop at the first absent id, which is reported through a NullPointerException carrying
 * its resource name.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import com.renletix.maccabipregnancy.R;

public final class BmiScrollBinding implements z1.a_2 {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final BmiCellBinding bmiBelow18;

  /**
   * Same object as bmiBelow18; each ordinal-named cell field refers to the range-named field
   * declared just before it.
   */
  @NonNull
  public final BmiCellBinding firstCell;

  @NonNull
  public final BmiCellBinding bmiBetween18And25;

  @NonNull
  public final BmiCellBinding secondCell;

  @NonNull
  public final BmiCellBinding bmiBetween25And30;

  @NonNull
  public final BmiCellBinding thirdCell;

  @NonNull
  public final BmiCellBinding bmiBetween30And35;

  @NonNull
  public final BmiCellBinding fourthCell;

  @NonNull
  public final BmiCellBinding bmiBetween35And40;

  @NonNull
  public final BmiCellBinding fifthCell;

  @NonNull
  public final BmiCellBinding bmiHigher40;

  @NonNull
  public final BmiCellBinding sixthCell;

  @NonNull
  public final LinearLayout bmiIdealGroup;

  /**
   * Same object as bmiIdealGroup.
   */
  @NonNull
  public final LinearLayout container;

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
    this.firstCell = bmiBelow18;
    this.bmiBetween18And25 = bmiBetween18And25;
    this.secondCell = bmiBetween18And25;
    this.bmiBetween25And30 = bmiBetween25And30;
    this.thirdCell = bmiBetween25And30;
    this.bmiBetween30And35 = bmiBetween30And35;
    this.fourthCell = bmiBetween30And35;
    this.bmiBetween35And40 = bmiBetween35And40;
    this.fifthCell = bmiBetween35And40;
    this.bmiHigher40 = bmiHigher40;
    this.sixthCell = bmiHigher40;
    this.bmiIdealGroup = bmiIdealGroup;
    this.container = bmiIdealGroup;
  }

  @Override
  @NonNull
  public View c() {
    return rootView;
  }

  /**
   * Each cell is an included layout bound by BmiCellBinding.bind; the first view missing throws,
   * naming its id.
   */
  @NonNull
  public static BmiScrollBinding bind(@NonNull View view) {
    // The array order fixes which constructor argument each cell fills, so cells[0] becomes
    // bmiBelow18 and cells[5] becomes bmiHigher40.
    int[] cellIds = {R.id.bmiBelow18, R.id.bmiBetween18And25, R.id.bmiBetween25And30,
        R.id.bmiBetween30And35, R.id.bmiBetween35And40, R.id.bmiHigher40};
    BmiCellBinding[] cells = new BmiCellBinding[cellIds.length];
    // Initialized only to satisfy definite assignment for the throw; every break happens after id
    // has been set to the missing view's id.
    int id = 0;
    missing: {
      for (int i = 0; i < cellIds.length; i++) {
        id = cellIds[i];
        View cellView = ViewBindings.findChildViewById(view, id);
        if (cellView == null) {
          break missing;
        }
        // A cell that exists but lacks one of its own children throws from BmiCellBinding.bind,
        // and that exception names the inner id instead.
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
