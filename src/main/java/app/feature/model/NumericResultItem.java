/*
 * A list row for a numeric result with a unit, showing a formatted value and a prompt to open
 * details. The constructor formats the value once, then builds the summary from the test_result
 * string, the date, the formatted value and the for_details_press string. The Parcel round trip
 * carries the value, unit and formatted text after the base fields. The summary is read back by
 * the base class and not rebuilt.
 */
package app.feature.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.list.FlexibleAdapter;
import app.login.TaggedDispatcher;
import app.storage.FormatUtils;
import app.storage.ResourcesHolder;

import com.renletix.maccabipregnancy.R;

public class NumericResultItem extends LabItem {

    public final double value;
    public final String unit;
    public final String formattedValue;

    public NumericResultItem(String title, String subTitle, String date, boolean isNew, double value, String unit, ResourcesHolder resPresenter) {
        super(title, subTitle, date, isNew);
        this.value = value;
        this.unit = unit;
        // This must be assigned before buildSummary runs, because the summary appends it.
        this.formattedValue = FormatUtils.formatDecimal(value);
        this.buildSummary(resPresenter);
    }

    private void buildSummary(ResourcesHolder resPresenter) {
        // This uses the formatted text and not the raw double, unlike LongResultItem, and the unit
        // is not part of the summary.
        StringBuilder sb = TaggedDispatcher.newStringBuilder(resPresenter.resources.getString(R.string.test_result) + " " + date, " ").append(formattedValue);
        sb.append(" ").append(resPresenter.resources.getString(R.string.for_details_press));
        this.summary = sb.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean isHeader() {
        return false;
    }

    @Override
    public int type(FlexibleAdapter adapter) {
        return R.layout.item_lab_numeric;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeDouble(this.value);
        dest.writeString(this.unit);
        dest.writeString(this.formattedValue);
    }

    public NumericResultItem(Parcel in) {
        super(in);
        this.value = in.readDouble();
        this.unit = in.readString();
        this.formattedValue = in.readString();
    }

    public static final Parcelable.Creator<NumericResultItem> CREATOR = new Parcelable.Creator<NumericResultItem>() {
        @Override
        public NumericResultItem createFromParcel(Parcel source) {
            return new NumericResultItem(source);
        }

        @Override
        public NumericResultItem[] newArray(int size) {
            return new NumericResultItem[size];
        }
    };
}
