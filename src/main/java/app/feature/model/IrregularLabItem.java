/*
 * A ranged lab result variant that also keeps a source string, always passes false for showing the
 * last update, and replaces the inherited summary with one that names the subtitle. The adapter
 * shows it with the irregularities layout.
 */
package app.feature.model;

import app.list.FlexibleAdapter;
import app.storage.ResourcesHolder;

import com.renletix.maccabipregnancy.R;

public class IrregularLabItem extends RangedLabItem {

   private String sourceName;

   public IrregularLabItem(String title, String date, String lastUpdate, double min, double max, double value, String unit, ResourcesHolder res, String url)
   {
      super(title, date, lastUpdate, false, min, max, value, unit, res);
      this.sourceName = url;
      // This runs after the superclass constructor has already built its own summary, so it
      // overwrites that text; isInRange and the formatted texts it reads are already set by then.
      buildDescription(res);
   }

   public String getSourceName()
   {
      return sourceName;
   }

   @Override
   public boolean isHeader() {
      return false;
   }

   @Override
   public int type(FlexibleAdapter adapter) {
      return R.layout.item_lab_irregularities;
   }

   private void buildDescription(final ResourcesHolder res)
   {
      String a = res.resources.getString(R.string.test_result) + " " + subtitle + " " + res.resources.getString(R.string.from_date) + " " + date;
      String b = res.resources.getString(R.string.the_normal_range_is);
      String c = res.resources.getString(R.string.the_result_is);
      String d = isInRange ? "" : res.resources.getString(R.string.the_result_is_abnormal);
      String e =  res.resources.getString(R.string.for_details_press);
      summary = a + " " + b + minText + " ל" + maxText + c + valueText + d + e;
   }
}
