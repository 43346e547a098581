/*
 * A detail row for a numeric result with a unit and optional text lines. The constructor formats
 * the value once through FormatUtils.formatDecimal and builds the summary from string resources,
 * the date, the subtitle and that formatted value. The unit and details are stored but left out of
 * the summary. Parceling writes the base fields, then the value, unit, formatted text, details and
 * two flag bytes, and the Parcel constructor reads them back in that same order.
 */
package app.feature.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.list.FlexibleAdapter;
import app.login.TaggedDispatcher;
import app.storage.FormatUtils;
import app.storage.ResourcesHolder;

import com.renletix.maccabipregnancy.R;

import java.util.List;

public class NumericDetailItem extends LabItem {

    public final double value;
    public final String unit;
    public final String formattedValue;

    public List<String> details;
    public boolean expanded;
    /**
     * The constructor does not set this, so it starts false, but it is still parceled.
     */
    public boolean flagged5;

    public NumericDetailItem(String title, String subtitle, String date, double value, String unit, List<String> resultDetails, boolean expanded, ResourcesHolder resourceProvider) {
        super(title, subtitle, date, false);
        this.value = value;
        this.unit = unit;
        // This is computed once and parceled as text, so a restored item keeps exactly the string
        // shown before instead of reformatting it.
        this.formattedValue = FormatUtils.formatDecimal(value);
        this.details = resultDetails;
        this.expanded = expanded;
        // This runs after formattedValue is assigned, because the summary appends it.
        this.buildSummary(resourceProvider);
    }

    private void buildSummary(ResourcesHolder resourceProvider) {
        StringBuilder sb = TaggedDispatcher.newStringBuilder(resourceProvider.resources.getString(R.string.test_result) + resourceProvider.resources.getString(R.string.made_by) + date + " " + resourceProvider.resources.getString(R.string.from_date) + " " + subtitle, " ");
        sb.append(formattedValue);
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
        return R.layout.item_lab_details_numeric;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeDouble(this.value);
        dest.writeString(this.unit);
        dest.writeString(this.formattedValue);
        dest.writeStringList(this.details);
        dest.writeByte(this.expanded ? (byte) 1 : (byte) 0);
        dest.writeByte(this.flagged5 ? (byte) 1 : (byte) 0);
    }

    public NumericDetailItem(Parcel in) {
        super(in);
        this.value = in.readDouble();
        this.unit = in.readString();
        this.formattedValue = in.readString();
        // createStringArrayList returns a new ArrayList, or null when a null list was written.
        this.details = in.createStringArrayList();
        this.expanded = in.readByte() != 0;
        this.flagged5 = in.readByte() != 0;
    }

    public static final Parcelable.Creator<NumericDetailItem> CREATOR = new Parcelable.Creator<NumericDetailItem>() {
        @Override
        public NumericDetailItem createFromParcel(Parcel source) {
            return new NumericDetailItem(source);
        }

        @Override
        public NumericDetailItem[] newArray(int size) {
            return new NumericDetailItem[size];
        }
    };
}
