/*
 * A lab result item whose outcome is free text rather than a numeric range. It builds a summary
 * from the date, the detail and a details prompt, parcels its one extra field after the superclass
 * fields, and is shown with the short lab layout.
 */
package app.feature.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.list.FlexibleAdapter;
import app.storage.ResourcesHolder;
import util.StringBuilders;

import com.renletix.maccabipregnancy.R;

public class ShortLabItem extends LabItem {

   public final String detail;

   public ShortLabItem(String title, String date, String lastUpdate, boolean showLastUpdate, String string, ResourcesHolder res)
   {
      super(title, date, lastUpdate, showLastUpdate);
      detail = string;
      buildDescription(res);
   }

   /**
    * Reads detail after the superclass fields, which is the same order writeToParcel writes it.
    */
   public ShortLabItem(Parcel in)
   {
      super(in);
      detail = in.readString();
   }

   private void buildDescription(final ResourcesHolder res)
   {
      String a = res.resources.getString(R.string.test_result) + " " + date;
      String b = res.resources.getString(R.string.for_details_press);
      // The heading, detail and prompt are appended in that order; a null detail is appended as
      // the text null by StringBuilder.
      summary = StringBuilders.builderOf(a, " ").append(detail).append(" ").append(b).toString();
   }

   @Override
   public boolean isHeader() {
      return false;
   }

   @Override
   public int type(FlexibleAdapter adapter) {
      return R.layout.item_lab_short;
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
      dest.writeString(detail);
   }

   public static final Parcelable.Creator<ShortLabItem> CREATOR = new Parcelable.Creator<ShortLabItem>()
   {
      @Override
      public ShortLabItem createFromParcel(Parcel in)
      {
         return new ShortLabItem(in);
      }

      @Override
      public ShortLabItem[] newArray(int size)
      {
         return new ShortLabItem[size];
      }
   };
}
