/*
 * Holds one numeric lab result with its normal range and decides at construction whether the value
 * is below, inside or above that range. It also formats the numbers as text and builds a summary
 * from string resources. Fields travel through a Parcel in one fixed order, and a static helper
 * moves a ConstraintLayout guideline to a fraction such as guidePercent.
 */
package app.feature.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import app.list.FlexibleAdapter;
import app.storage.FormatUtils;
import app.storage.ResourcesHolder;

import com.renletix.maccabipregnancy.R;

public class RangedLabItem extends LabItem {

   public final double min;
   public final double max;
   public final double value;
   /**
    * Position of value within the range as a fraction: 0 at min and 1 at max, and outside 0..1
    * when the value is out of range.
    */
   public final float  guidePercent;
   public       String unit;
   public       String minText;
   public       String maxText;
   public       String valueText;
   /**
    * The value constructor puts valueText into exactly one of belowText, aboveText and
    * inRangeText; the other two stay empty strings.
    */
   public       String belowText = "";
   public       String aboveText = "";
   public       String inRangeText = "";
   public       boolean isInRange;
   public       boolean isBelow;
   public       boolean isAbove;

   public RangedLabItem(String title, String date, String lastUpdate, boolean showLastUpdate, double min, double max, double value, String unit, ResourcesHolder resourcesHolder)
   {
      super(title, date, lastUpdate, showLastUpdate);
      this.min = min;
      this.max = max;
      this.value = value;
      this.unit = unit;
      minText = FormatUtils.formatDecimal(min);
      maxText = FormatUtils.formatDecimal(max);
      valueText = FormatUtils.formatDecimal(value);
      // Example: min 10, max 20 and value 25 give (25-10)/(20-10) = 1.5. If max equals min, the
      // double division gives infinity or NaN and does not throw.
      guidePercent = (float) ((value - min) / (max - min));
      // Both bounds are inclusive, so a value equal to min or max counts as in range. A NaN value
      // fails every comparison and falls into the above branch.
      if (value >= min && value <= max)
      {
         isInRange = true;
         inRangeText = valueText;
      }
      else if (value < min)
      {
         isBelow = true;
         belowText = valueText;
      }
      else
      {
         isAbove = true;
         aboveText = valueText;
      }
      buildDescription(resourcesHolder);
   }

   /**
    * Reads the fields in exactly the order writeToParcel writes them, after the superclass part;
    * changing one side alone makes every later field read wrongly.
    */
   public RangedLabItem(Parcel in)
   {
      super(in);
      min = in.readDouble();
      max = in.readDouble();
      value = in.readDouble();
      guidePercent = in.readFloat();
      unit = in.readString();
      minText = in.readString();
      maxText = in.readString();
      belowText = in.readString();
      aboveText = in.readString();
      inRangeText = in.readString();
      isInRange = in.readByte() != 0;
      isBelow = in.readByte() != 0;
      isAbove = in.readByte() != 0;
      valueText = in.readString();
   }

   private void buildDescription(final ResourcesHolder res)
   {
      String a = res.resources.getString(R.string.test_result) + " " + date;
      String b = res.resources.getString(R.string.the_normal_range_is);
      String c = res.resources.getString(R.string.the_result_is);
      // The abnormal-result sentence is added only when isInRange is false. The bounds are joined
      // by a fixed separator, and the date goes into the heading.
      String d = isInRange ? "" : res.resources.getString(R.string.the_result_is_abnormal);
      String e = res.resources.getString(R.string.for_details_press);
      summary = a + " " + b + minText + " ל" + maxText + c + valueText + d + e;
   }

   // Moves the view's guideline to the given percent via a cloned constraint set
   public static void setGuidePercent(final View view, final float percent)
   {
      // The view's parent must be a ConstraintLayout or the cast throws. Cloning copies the
      // parent's current constraints, so only this guideline's percent changes when the set is
      // applied back.
      ConstraintLayout parent = (ConstraintLayout) view.getParent();
      ConstraintSet constraintSet = new ConstraintSet();
      constraintSet.clone(parent);
      constraintSet.getConstraint(view.getId()).layout.guidePercent = percent;
      parent.setConstraintSet(constraintSet);
   }

   @Override
   public boolean isHeader() {
      return false;
   }

   @Override
   public int type(FlexibleAdapter adapter) {
      return R.layout.item_lab_ranged;
   }

   @Override
   public int describeContents()
   {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags)
   {
      super.writeToParcel(dest, flags);
      dest.writeDouble(min);
      dest.writeDouble(max);
      dest.writeDouble(value);
      dest.writeFloat(guidePercent);
      dest.writeString(unit);
      dest.writeString(minText);
      dest.writeString(maxText);
      dest.writeString(belowText);
      dest.writeString(aboveText);
      dest.writeString(inRangeText);
      dest.writeByte(isInRange ? (byte) 1 : (byte) 0);
      dest.writeByte(isBelow ? (byte) 1 : (byte) 0);
      dest.writeByte(isAbove ? (byte) 1 : (byte) 0);
      dest.writeString(valueText);
   }

   public static final Parcelable.Creator<RangedLabItem> CREATOR = new Parcelable.Creator<RangedLabItem>()
   {
      @Override
      public RangedLabItem createFromParcel(Parcel in)
      {
         return new RangedLabItem(in);
      }

      @Override
      public RangedLabItem[] newArray(int size)
      {
         return new RangedLabItem[size];
      }
   };
}
