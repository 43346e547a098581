/*
 * A detail row for a test result given as a list of text lines, marked abnormal through a
 * constructor argument. At construction it builds summary text from string resources, the date,
 * the subtitle and the detail lines. After a Parcel round trip, the summary is read back by the
 * base class and not rebuilt, so no resources are needed then.
 */
package app.feature.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.list.FlexibleAdapter;
import app.login.TaggedDispatcher;
import app.storage.ResourcesHolder;

import com.renletix.maccabipregnancy.R;

import java.util.List;

public class DetailedResultItem extends LabItem {

    public List<String> details;
    public boolean expanded;
    public boolean highlighted;
    public boolean flagged3;

    public DetailedResultItem(String title, String subtitle, String date, List<String> resultDetails, boolean expanded, boolean abnormal, ResourcesHolder resourceProvider) {
        super(title, subtitle, date, false);
        this.details = resultDetails;
        this.expanded = expanded;
        // The abnormal argument is kept in flagged3, and highlighted is not set here, so it starts
        // false.
        this.flagged3 = abnormal;
        // This is called last so that date, subtitle and details are already assigned when the
        // text is built.
        this.buildSummary(resourceProvider);
    }

    private void buildSummary(ResourcesHolder resourceProvider) {
        StringBuilder sb = TaggedDispatcher.newStringBuilder(resourceProvider
                .resources
                .getString(R.string.test_result)
                + resourceProvider.resources.getString(R.string.made_by) + date + " "
                + resourceProvider.resources.getString(R.string.from_date) + " " + subtitle, " ");
        // For a standard list such as an ArrayList holding "a" and "b", this appends "[a, b]", and
        // a null list appends nothing.
        sb.append(this.details != null
                ? this.details.toString()
                : "");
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
        return R.layout.item_lab_details_long;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields come first, and the Parcel constructor below relies on this same order.
        super.writeToParcel(dest, flags);
        dest.writeStringList(this.details);
        dest.writeByte(this.expanded ? (byte) 1 : (byte) 0);
        dest.writeByte(this.highlighted ? (byte) 1 : (byte) 0);
        dest.writeByte(this.flagged3 ? (byte) 1 : (byte) 0);
    }

    public DetailedResultItem(Parcel in) {
        super(in);
        this.details = in.createStringArrayList();
        this.expanded = in.readByte() != 0;
        this.highlighted = in.readByte() != 0;
        this.flagged3 = in.readByte() != 0;
    }

    public static final Parcelable.Creator<DetailedResultItem> CREATOR = new Parcelable.Creator<DetailedResultItem>() {
        @Override
        public DetailedResultItem createFromParcel(Parcel source) {
            return new DetailedResultItem(source);
        }

        @Override
        public DetailedResultItem[] newArray(int size) {
            return new DetailedResultItem[size];
        }
    };
}
