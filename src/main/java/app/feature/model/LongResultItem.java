/*
 * A result row that shows a raw numeric value with a prompt to open details. Construction stores
 * the value and builds the summary from the test_result and for_details_press strings around the
 * date and value. Parceling appends the value and the expanded flag after the base fields, and
 * restoration reads them back in that order without rebuilding the summary.
 */
package app.feature.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.list.FlexibleAdapter;
import app.login.TaggedDispatcher;
import app.storage.ResourcesHolder;

import com.renletix.maccabipregnancy.R;

public class LongResultItem extends LabItem {

    /**
     * This is private with a read-only accessor, unlike the public expanded fields of the other
     * items.
     */
    private boolean expanded;

    public final double value;

    public LongResultItem(String title, String subtitle, String date, boolean isNew, double value, boolean expanded, ResourcesHolder resourceProvider) {
        super(title, subtitle, date, isNew);
        this.value = value;
        this.expanded = expanded;
        this.buildSummary(resourceProvider);
    }

    public boolean isExpanded() {
        return expanded;
    }

    private void buildSummary(ResourcesHolder resourceProvider) {
        String testResult = resourceProvider.resources.getString(R.string.test_result);
        // The double is appended as Java prints it, so 5 becomes "5.0" and 0.1 stays "0.1", unlike
        // the items that use a formatted value.
        StringBuilder sb = TaggedDispatcher.newStringBuilder(testResult + " " + date, " ").append(value);
        sb.append(" ").append(resourceProvider.resources.getString(R.string.for_details_press));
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
        return R.layout.item_lab_long;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeDouble(this.value);
        dest.writeByte(this.expanded ? (byte) 1 : (byte) 0);
    }

    public LongResultItem(Parcel in) {
        super(in);
        this.value = in.readDouble();
        this.expanded = in.readByte() != 0;
    }

    public static final Parcelable.Creator<LongResultItem> CREATOR = new Parcelable.Creator<LongResultItem>() {
        @Override
        public LongResultItem createFromParcel(Parcel source) {
            return new LongResultItem(source);
        }

        @Override
        public LongResultItem[] newArray(int size) {
            return new LongResultItem[size];
        }
    };
}
