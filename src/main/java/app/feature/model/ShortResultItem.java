/*
 * A detail row for a result given as a short text note plus optional detail lines. The constructor
 * stores the note and details and builds the summary from string resources, the date, the subtitle
 * and the note. Parceling writes the details before the note, which reverses the field declaration
 * order. The Parcel constructor follows that written order, and the written order is what has to
 * match.
 */
package app.feature.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.list.FlexibleAdapter;
import app.login.TaggedDispatcher;
import app.storage.ResourcesHolder;

import com.renletix.maccabipregnancy.R;

import java.util.List;

public class ShortResultItem extends LabItem {

    public String note;
    public boolean expanded;
    /**
     * The constructor does not set this, so it starts false, but it is still parceled.
     */
    public boolean flagged4;
    public List<String> details;


    public ShortResultItem(String title, String subtitle, String date, String shortResult, List<String> resultDetails, boolean expanded, ResourcesHolder resourceProvider) {
        super(title, subtitle, date, false);
        this.note = shortResult;
        this.details = resultDetails;
        this.expanded = expanded;
        this.buildSummary(resourceProvider);
    }

    private void buildSummary(ResourcesHolder resourceProvider) {
        StringBuilder sb = TaggedDispatcher.newStringBuilder(resourceProvider
                .resources
                .getString(R.string.test_result)
                + resourceProvider.resources.getString(R.string.made_by) + date + " "
                + resourceProvider.resources.getString(R.string.from_date) + " " + subtitle, " ").append(note);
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
        return R.layout.item_lab_details_short;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The read side below takes details first and then the note, so changing one order without
        // the other would corrupt both values.
        dest.writeStringList(this.details);
        dest.writeString(this.note);
        dest.writeByte(this.expanded ? (byte) 1 : (byte) 0);
        dest.writeByte(this.flagged4 ? (byte) 1 : (byte) 0);
    }

    public ShortResultItem(Parcel in) {
        super(in);
        this.details = in.createStringArrayList();
        this.note = in.readString();
        this.expanded = in.readByte() != 0;
        this.flagged4 = in.readByte() != 0;
    }

    public static final Parcelable.Creator<ShortResultItem> CREATOR = new Parcelable.Creator<ShortResultItem>() {
        @Override
        public ShortResultItem createFromParcel(Parcel source) {
            return new ShortResultItem(source);
        }

        @Override
        public ShortResultItem[] newArray(int size) {
            return new ShortResultItem[size];
        }
    };
}
